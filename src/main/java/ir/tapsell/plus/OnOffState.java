package ir.tapsell.plus;

public enum OnOffState {
    ON,
    OFF;

    private final static EnumEntries entries = Logger2.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

}
