/*
 * Maps DownloadFilter values to stored integers 0, 1 and 2 and back. toValue throws SdkException
 * for any other constant, while fromValue treats every unknown integer as ALL.
 */
package ir.tapsell.plus;

public final class NetworkTypeConverter {
    public static int toValue(DownloadFilter networkType) {
        switch (networkType) {
            case ALL:
                return 0;
            case WIFI_ONLY:
                return 1;
            case UNMETERED:
                return 2;
            default:
                throw new SdkException();
        }
    }

    public static DownloadFilter fromValue(int networkType) {
        switch (networkType) {
            case 1:
                return DownloadFilter.WIFI_ONLY;
            case 2:
                return DownloadFilter.UNMETERED;
            case 0:
            // Unrecognized values such as 7 or -1 fall back to ALL instead of failing.
            default:
                return DownloadFilter.ALL;
        }
    }
}
