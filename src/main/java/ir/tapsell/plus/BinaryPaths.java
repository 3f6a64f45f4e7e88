package ir.tapsell.plus;

/**
 * The folders where a su binary is looked for by the root check.
 */
public final class BinaryPaths {
    private static final String[] PATHS = {"/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/",
            "/su/bin/", "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
            "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"};

    private BinaryPaths() {
    }

    public static String[] getPaths() {
        return PATHS.clone();
    }
}
