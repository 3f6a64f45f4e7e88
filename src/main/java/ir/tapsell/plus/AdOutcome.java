/*
 * Three ad results; the entries list is built once from values() when the enum class loads and is
 * then reused.
 */
package ir.tapsell.plus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdOutcome {
    CLOSED,
    REWARDED,
    ERROR;

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return AdOutcome.ENTRIES;
    }
}
