// Stand-in for a Poolakey billing exception (Cafebazaar's Poolakey library, which no registry
// serves). Written from the project's caller CafeBazaarBillingProvider.java, which reports
// "new k9(0)" to the connection-failed callback when the store app is not installed; k9(0) is this
// exception.
package ir.cafebazaar.poolakey.exception;

public final class BazaarNotFoundException extends IllegalStateException {

    public BazaarNotFoundException() {
        super("Bazaar is not installed");
    }
}
