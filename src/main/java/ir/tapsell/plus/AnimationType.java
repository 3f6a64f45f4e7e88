package ir.tapsell.plus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * List layout of the menus (pref_default_list_layout); value is the layout number passed to lists.
 */
public enum AnimationType {
    Grid(0),
    Linear(1);

    private static final EnumEntries<AnimationType> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    AnimationType(int value) {
        this.value = value;
    }

    public static EnumEntries<AnimationType> getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
