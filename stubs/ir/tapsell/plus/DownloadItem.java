// Part of the stand-in for the GDownload downloader (com.torrevan.gdownload), which no registry
// serves; R8 moved some of its classes into ir.tapsell.plus. Written from the callers (VoicePlayerView.kt,
// DownloadStateHandler.kt): one download as the callbacks report it, with its URL, its file and its
// status ("downloading", "downloaded", "failed" or "paused").
package ir.tapsell.plus;

public final class DownloadItem {
    private final String url;
    private final String path;
    private final String status;

    public DownloadItem(String url, String path, String status) {
        this.url = url;
        this.path = path;
        this.status = status;
    }

    public String url() {
        return url;
    }

    public String path() {
        return path;
    }

    public String status() {
        return status;
    }
}
