package ir.tapsell.plus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How a video is shown before it plays: the default player cover or an image cover.
 */
public enum AdLayout {
    Default,
    Image;

    private static final EnumEntries<AdLayout> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AdLayout> getEntries() {
        return entries;
    }
}
