// Part of the stand-in for Cafebazaar's Poolakey billing library, which no registry serves; its
// classes were moved into ir.tapsell.plus. Written from the callers (BazaarBillingClient.java, and
// CafeBazaarBillingProvider.java, which knows it as kp0 and sets the cutout flag as field a): the
// product and developer payload of one purchase, and whether the buying screen draws into the
// display cutout.
package ir.tapsell.plus;

public final class PurchaseRequestParams {
    public final String productId;
    public final String payload;
    public boolean cutoutModeIsShortEdges;

    public PurchaseRequestParams(String productId, String payload) {
        this.productId = productId;
        this.payload = payload;
    }
}
