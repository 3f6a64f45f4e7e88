package ir.tapsell.plus;

/**
 * A product of the market: its sku, its price as the market shows it, and whether it is bought.
 */
public final class go0 {
    public final String a;
    public final String b;
    public final boolean d;

    public go0(String sku, String price, boolean purchased) {
        this.a = sku;
        this.b = price;
        this.d = purchased;
    }
}
