package ir.tapsell.plus;

/**
 * Constants of the purchase flow.
 */
public final class lb {
    /**
     * The developer payload sent with every purchase.
     */
    public static final String a = "";

    private lb() {
    }
}
