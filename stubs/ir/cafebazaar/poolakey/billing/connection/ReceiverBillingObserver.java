// Stand-in for the observer of Cafebazaar's Poolakey billing library (no registry serves it) that a
// ReceiverBillingConnection (the first commit's ir/tapsell/plus/BazaarBillingClient.java) registers
// with BillingReceiver. Written from the project's caller CafeBazaarBillingProvider.java, which
// knows it as jq0. The stand-in BillingReceiver passes no replies on, so it only names its
// connection.
package ir.cafebazaar.poolakey.billing.connection;

import ir.tapsell.plus.BazaarBillingClient;

public final class ReceiverBillingObserver {
    public final BazaarBillingClient connection;

    public ReceiverBillingObserver(BazaarBillingClient connection) {
        this.connection = connection;
    }
}
