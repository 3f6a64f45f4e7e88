package ir.tapsell.plus;

/**
 * Stand-in for the build's hidden-string table. The original build replaced string constants by
 * l02.r(id) calls whose table is not in the sources; it is not rebuilt here. r returns a text made
 * from the number alone, so equal ids give equal texts (keys, extras and actions still match where
 * the same id is used) and no hidden text is recovered.
 */
public final class l02 {
    private l02() {
    }

    public static String r(long id) {
        return "r" + Long.toString(Math.abs(id), 36);
    }
}
