// Part of the stand-in for the GDownload downloader (com.torrevan.gdownload), which no registry
// serves; R8 moved some of its classes into ir.tapsell.plus. Written from the callers (ActivityVideo.java,
// which knows it as d10, and CallbackRouter.java): the settings of one download, filled in by the
// lambda given to GDownload.singleDownload. The callers' field names are kept: a is the download
// (set by GDownload before the lambda runs), b the file name, c the URL, d the directory and i the
// listener.
package ir.tapsell.plus;

import java.io.File;

public final class DownloadInfo {
    public Downloader a;
    public String b;
    public String c;
    public File d;
    public DownloadCallback i;
}
