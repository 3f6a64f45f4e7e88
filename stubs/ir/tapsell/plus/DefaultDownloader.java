// Part of the stand-in for the GDownload downloader (no registry serves it), written from the
// project's callers (VoicePlayerView.kt): the downloader GDownload.freeDownloader hands out; it
// fetches one URL into one path and reports to the callback on the main thread.
package ir.tapsell.plus;

import com.torrevan.gdownload.GDownload;

public final class DefaultDownloader implements Downloader {
    private Downloader running;

    public void download(String url, String path, DownloadMode mode, DownloadCallback callback) {
        running = GDownload.start(url, path, callback);
    }

    @Override
    public void pauseDownload() {
        if (running != null) {
            running.pauseDownload();
        }
    }
}
