package ir.tapsell.plus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The DialogX style that pref_dialogx_style picks for every DialogX dialog.
 */
public enum CardStyle {
    Material,
    MaterialYou,
    MIUI,
    IOS,
    Kongzue;

    private static final EnumEntries<CardStyle> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardStyle> getEntries() {
        return entries;
    }
}
