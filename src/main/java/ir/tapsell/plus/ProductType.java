package ir.tapsell.plus;

/**
 * Billing product type and the key the store uses for it.
 */
public enum ProductType {
    /**
     * These strings are sent to the billing service as the product type.
     */
    IN_APP("inapp"),
    SUBSCRIPTION("subs");

    private final String type;

    ProductType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
