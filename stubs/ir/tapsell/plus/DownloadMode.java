// Part of the stand-in for the GDownload downloader (no registry serves it), written from the
// project's callers: how a DefaultDownloader fetches a file; ALL fetches it whole.
package ir.tapsell.plus;

public enum DownloadMode {
    ALL
}
