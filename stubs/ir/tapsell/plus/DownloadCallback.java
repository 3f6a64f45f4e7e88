// Part of the stand-in for the GDownload downloader (com.torrevan.gdownload), which no registry
// serves; R8 moved some of its classes into ir.tapsell.plus. Written from the callers (VoicePlayerView.kt,
// which overrides onDownloadStarted, onSuccess and onRetryCancelId, and ActivityVideo.java, whose
// listener DownloadInfo.i also needs the progress and the failure): what a download reports, on the
// main thread. Every method does nothing unless overridden.
package ir.tapsell.plus;

public interface DownloadCallback {
    default void onDownloadStarted(int id, String url, String path, long timestamp) {
    }

    /** totalBytes is -1 when the server does not say how long the file is. */
    default void onProgress(long downloadedBytes, long totalBytes) {
    }

    default void onSuccess(DownloadItem d) {
    }

    default void onFailure(DownloadItem d, Exception error) {
    }

    /** The download was paused or cancelled before it finished; its partial file is gone. */
    default void onRetryCancelId(DownloadItem d) {
    }
}
