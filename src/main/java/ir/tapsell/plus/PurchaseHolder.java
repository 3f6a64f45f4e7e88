/*
 * Pairs a Poolakey PaymentLauncher with a function that receives a PurchaseCallback; equals and
 * hashCode both use the two fields.
 */
package ir.tapsell.plus;

import ir.cafebazaar.poolakey.PaymentLauncher;
import ir.cafebazaar.poolakey.callback.PurchaseCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseHolder {
    public final Function1<PurchaseCallback, Unit> callback;
    public final PaymentLauncher paymentLauncher;

    public PurchaseHolder(PaymentLauncher paymentLauncher, Function1<PurchaseCallback, Unit> callback) {
        Intrinsics.checkNotNullParameter(paymentLauncher, "paymentLauncher");
        this.paymentLauncher = paymentLauncher;
        this.callback = callback;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PurchaseHolder) {
                PurchaseHolder purchaseHolder = (PurchaseHolder) obj;
                // Launchers are compared with the null-safe Intrinsics.areEqual and callbacks with
                // their own equals; both must match.
                if (Intrinsics.areEqual(this.paymentLauncher, purchaseHolder.paymentLauncher) && this.callback.equals(purchaseHolder.callback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        PaymentLauncher launcher = this.paymentLauncher;
        // Example: launcher hash 10 and callback hash 5 give 10*31+5 = 315. The 0 branch cannot
        // run, since the constructor rejects a null launcher.
        return ((launcher != null ? launcher.hashCode() : 0) * 31) + this.callback.hashCode();
    }

    public final String toString() {
        // The printed label reads PurchaseWeakHolder, so logs show that name rather than
        // PurchaseHolder.
        return "PurchaseWeakHolder(paymentLauncher=" + this.paymentLauncher + ", callback=" + this.callback + ")";
    }
}
