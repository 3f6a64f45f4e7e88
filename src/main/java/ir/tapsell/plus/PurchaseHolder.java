package ir.tapsell.plus;

/**
 * Equality and hash use both the launcher and the callback, so holders with the same pair match in
 * sets and maps.
 */
public final class PurchaseHolder {
    public final PurchaseCallback callback;
    public final DataStore paymentLauncher;

    public PurchaseHolder(DataStore paymentLauncher, PurchaseCallback callback) {
        p60.l(paymentLauncher, "paymentLauncher");
        this.paymentLauncher = paymentLauncher;
        this.callback = callback;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PurchaseHolder) {
                PurchaseHolder purchaseHolder = (PurchaseHolder) obj;
                if (p60.e(this.paymentLauncher, purchaseHolder.paymentLauncher) && this.callback.equals(purchaseHolder.callback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        DataStore launcher = this.paymentLauncher;
        // The hash is 31 times the launcher hash plus the callback hash, covering the same two
        // fields equals compares. A null launcher counts as 0.
        return ((launcher != null ? launcher.hashCode() : 0) * 31) + this.callback.hashCode();
    }

    public final String toString() {
        return "PurchaseWeakHolder(paymentLauncher=" + this.paymentLauncher + ", callback=" + this.callback + ")";
    }
}
