// Part of the stand-in for Cafebazaar's Poolakey billing library, which no registry serves; its
// classes were moved into ir.tapsell.plus. Written from the callers (CallbackRouter.java case 6,
// which collects the product ids of the bought products): one purchase the store reports.
package ir.tapsell.plus;

public final class PurchaseRecord {
    public final String productId;

    public PurchaseRecord(String productId) {
        this.productId = productId;
    }
}
