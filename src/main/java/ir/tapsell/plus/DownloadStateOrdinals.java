/*
 * Builds a table indexed by DownloadState ordinal that holds switch case numbers 1 to 6, so
 * switches over DownloadState can branch on plain ints. The array is sized from values(), and any
 * state not listed here keeps the value 0.
 */
package ir.tapsell.plus;

public abstract class DownloadStateOrdinals {
    public static final int[] $SwitchMap$ir$tapsell$plus$DownloadState;

    static {
        int[] ordinals = new int[DownloadState.values().length];
        ordinals[DownloadState.DOWNLOADING.ordinal()] = 1;
        ordinals[DownloadState.COMPLETED.ordinal()] = 2;
        ordinals[DownloadState.FAILED.ordinal()] = 3;
        ordinals[DownloadState.PAUSED.ordinal()] = 4;
        ordinals[DownloadState.STOPPED.ordinal()] = 5;
        ordinals[DownloadState.STARTING.ordinal()] = 6;
        $SwitchMap$ir$tapsell$plus$DownloadState = ordinals;
    }
}
