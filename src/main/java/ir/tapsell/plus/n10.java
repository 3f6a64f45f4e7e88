package ir.tapsell.plus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Shape of the gallery page indicator (pref_gallery_indicator_style).
 */
public enum n10 {
    Circle,
    Dash,
    RoundRect;

    private static final EnumEntries<n10> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<n10> getEntries() {
        return entries;
    }
}
