// Stand-in for ir.cafebazaar.poolakey.Payment of Cafebazaar's Poolakey billing library, which no
// registry serves. Written from the project's caller CafeBazaarBillingProvider.java (which knows it
// as yc2): made for a context and a payment configuration, it holds the billing connection as b.
package ir.cafebazaar.poolakey;

import android.content.Context;

import ir.tapsell.plus.PaymentConfiguration;

public final class Payment {
    public final BillingConnection b;

    public Payment(Context context, PaymentConfiguration paymentConfiguration) {
        this.b = new BillingConnection(context, paymentConfiguration);
    }
}
