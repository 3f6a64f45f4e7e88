/*
 * Filled once during class initialization and indexed by ordinal, so switch code stays correct if
 * the DownloadState constants are reordered.
 */
package ir.tapsell.plus;

// Maps DownloadState ordinals to the case indices used by switch statements.
public abstract class DownloadStateSwitchMap {
    public static final int[] $SwitchMap$ir$tapsell$plus$DownloadState;

    static {
        // A constant not listed below would keep 0, which lies outside the case indices 1 to 7.
        int[] map = new int[DownloadState.values().length];
        map[DownloadState.COMPLETED.ordinal()] = 1;
        map[DownloadState.STOPPED.ordinal()] = 2;
        map[DownloadState.FAILED.ordinal()] = 3;
        map[DownloadState.PAUSED.ordinal()] = 4;
        map[DownloadState.DOWNLOADING.ordinal()] = 5;
        map[DownloadState.IDLE.ordinal()] = 6;
        map[DownloadState.STARTING.ordinal()] = 7;
        $SwitchMap$ir$tapsell$plus$DownloadState = map;
    }
}
