package ir.tapsell.plus;

public enum AdOutcome {
    CLOSED,
    REWARDED,
    ERROR;

    private static final EnumEntries ENTRIES;

    static {
        // Built once from values() at class init; getEntries always returns this instance.
        ENTRIES = Logger2.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return AdOutcome.ENTRIES;
    }
}
