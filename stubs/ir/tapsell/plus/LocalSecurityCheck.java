// Part of the stand-in for Cafebazaar's Poolakey billing library, which no registry serves; its
// classes were moved into ir.tapsell.plus (PaymentConfiguration, BazaarBillingClient ... are the
// first commit's copies). Written from the callers (PaymentConfiguration.java, and
// CafeBazaarBillingProvider.java, which knows it as tt0): the security check that is on, holding the
// store's RSA public key. PaymentConfiguration compares and hashes it, so it is a value.
package ir.tapsell.plus;

public final class LocalSecurityCheck {
    public final String rsaPublicKey;

    public LocalSecurityCheck(String rsaPublicKey) {
        this.rsaPublicKey = rsaPublicKey;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalSecurityCheck
                && java.util.Objects.equals(rsaPublicKey, ((LocalSecurityCheck) other).rsaPublicKey);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(rsaPublicKey);
    }

    @Override
    public String toString() {
        return "LocalSecurityCheck";
    }
}
