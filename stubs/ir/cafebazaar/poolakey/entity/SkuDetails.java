// Stand-in for ir.cafebazaar.poolakey.entity.SkuDetails of Cafebazaar's Poolakey billing library,
// which no registry serves. Written from the project's caller ir.tapsell.plus.cc: one product as
// the store describes it.
package ir.cafebazaar.poolakey.entity;

public final class SkuDetails {
    public final String sku;
    public final String title;
    public final String price;

    public SkuDetails(String sku, String title, String price) {
        this.sku = sku;
        this.title = title;
        this.price = price;
    }
}
