package ir.tapsell.plus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The home screen that pref_home_page picks: Classic is ActivityMain, Modern ActivityHome and Menu
 * ActivityMenu.
 */
public enum DialogStyle {
    Classic,
    Modern,
    Menu;

    private static final EnumEntries<DialogStyle> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DialogStyle> getEntries() {
        return entries;
    }
}
