package ir.tapsell.plus;

/**
 * What the purchase screen offers: only the current section, only everything, or both.
 */
public enum mp0 {
    PURCHASE_CURRENT_ONLY,
    PURCHASE_ALL_ONLY,
    PURCHASE_BOTH
}
