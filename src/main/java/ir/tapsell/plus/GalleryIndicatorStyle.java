package ir.tapsell.plus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Shape of the gallery page indicator (pref_gallery_indicator_style).
 */
public enum GalleryIndicatorStyle {
    Circle,
    Dash,
    RoundRect;

    private static final EnumEntries<GalleryIndicatorStyle> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GalleryIndicatorStyle> getEntries() {
        return entries;
    }
}
