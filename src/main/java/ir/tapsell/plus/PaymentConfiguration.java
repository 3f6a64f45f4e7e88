/*
 * Value class wrapping one LocalSecurityCheck, with equality, hashing and text based only on that
 * check. Subscription support is fixed at true and shows up only in hashCode and toString.
 */
package ir.tapsell.plus;

/**
 * Payment configuration holding the local security check.
 */
public final class PaymentConfiguration {
    public final LocalSecurityCheck securityCheck;

    public PaymentConfiguration(LocalSecurityCheck localSecurityCheck) {
        this.securityCheck = localSecurityCheck;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PaymentConfiguration)) {
            return false;
        }
        PaymentConfiguration paymentConfiguration = (PaymentConfiguration) object;
        // A null securityCheck throws NullPointerException here and in hashCode.
        return this.securityCheck.equals(paymentConfiguration.securityCheck);
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 and adds 1; a check hashing to 2 gives 63.
        return (this.securityCheck.hashCode() * 31) + 1;
    }

    @Override
    public final String toString() {
        return "PaymentConfiguration(localSecurityCheck=" + this.securityCheck + ", shouldSupportSubscription=true)";
    }
}
