package ir.tapsell.plus;

/**
 * The billing provider of the market the purchase screen last connected to.
 */
public final class BillingHolder {
    public static t9 provider;

    private BillingHolder() {
    }
}
