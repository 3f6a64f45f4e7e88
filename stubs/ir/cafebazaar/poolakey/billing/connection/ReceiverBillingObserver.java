// Stand-in for the observer of Cafebazaar's Poolakey billing library (no registry serves it) that a
// ReceiverBillingConnection registers with BillingReceiver. Written from the project's caller
// CafeBazaarBillingProvider.java, which knows it as jq0. The stand-in BillingReceiver passes no
// replies on, so it only names its connection.
package ir.cafebazaar.poolakey.billing.connection;

public final class ReceiverBillingObserver {
    public final ReceiverBillingConnection connection;

    public ReceiverBillingObserver(ReceiverBillingConnection connection) {
        this.connection = connection;
    }
}
