/*
 * Four theme choices, each carrying an integer prefValue equal to its position, from 0 for Day to
 * 3 for FollowSystem, listed through one cached entries list.
 */
package ir.tapsell.plus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum representing different application themes.
 */
public enum ThemeMode {
    Day(0) ,
    Night(1),

    AutoBattery(2),

    FollowSystem(3);



    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
    private final int prefValue;



    ThemeMode(int prefValue) {
        this.prefValue = prefValue;
    }

    public final int getPrefValue() {
        return this.prefValue;
    }
}
