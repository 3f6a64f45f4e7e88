// Part of the stand-in for the GDownload downloader (com.torrevan.gdownload), which no registry
// serves; R8 moved some of its classes into ir.tapsell.plus. Written from the callers (ActivityVideo.java,
// which knows it as sq and gets it from DownloadInfo.a; VoicePlayerView.kt): a running download
// that can be paused.
package ir.tapsell.plus;

public interface Downloader {
    void pauseDownload();
}
