/*
 * Two-state on/off flag whose constants are also exposed as a Kotlin EnumEntries list, built once
 * from values().
 */
package ir.tapsell.plus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnOffState {
    ON,
    OFF;

    private final static EnumEntries<OnOffState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OnOffState> getEntries() {
        return entries;
    }

}
