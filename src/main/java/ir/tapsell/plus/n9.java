package ir.tapsell.plus;

/**
 * One paid section of v71.g(): its arrange title and the sku that unlocks it.
 */
public final class n9 {
    public final String a;
    public final String b;

    public n9(String title, String sku) {
        this.a = title;
        this.b = sku;
    }
}
