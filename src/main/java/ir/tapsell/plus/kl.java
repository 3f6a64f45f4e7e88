package ir.tapsell.plus;

/**
 * App-wide holders: the ad manager of the chosen network (set when ads are initialised) and the
 * push helper made at start-up.
 */
public final class kl {
    public static AdDisplayer e_2;
    public static qb1 f;

    private kl() {
    }

    /**
     * Stops a download that a screen leaves unfinished.
     */
    public static void t(Downloader downloader) {
        downloader.pauseDownload();
    }
}
