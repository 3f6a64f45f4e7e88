/*
 * Lists seven states for tracking a download, from IDLE through STOPPED.
 */
package ir.tapsell.plus;

public enum DownloadState {
    IDLE,
    STARTING,
    DOWNLOADING,
    FAILED,
    COMPLETED,
    PAUSED,
    STOPPED
}
