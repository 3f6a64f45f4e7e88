// Stand-in for a Poolakey billing exception (Cafebazaar's Poolakey library, which no registry
// serves). Written from the project's caller CafeBazaarBillingProvider.java, which reports
// "new k9(1)" to the connection-failed callback when the installed store app is too old for
// in-app billing; k9(1) is this exception.
package ir.cafebazaar.poolakey.exception;

public final class BazaarNotSupportedException extends IllegalStateException {

    public BazaarNotSupportedException() {
        super("Bazaar is not updated");
    }
}
