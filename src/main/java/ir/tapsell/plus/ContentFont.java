package ir.tapsell.plus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The fonts a reader can pick: title is shown in the pickers, fileName names the font resource.
 */
public enum ContentFont {
    Vazirmatn("Vazirmatn", "vazirmatn"),
    Estedad("Estedad", "estedad"),
    Sahel("Sahel", "sahel"),
    Shabnam("Shabnam", "shabnam"),
    Arad("Arad", "arad"),
    Lalezar("Lalezar", "lalezar");

    private static final EnumEntries<ContentFont> entries = EnumEntriesKt.enumEntries(values());
    private final String title;
    private final String fileName;

    ContentFont(String title, String fileName) {
        this.title = title;
        this.fileName = fileName;
    }

    public static EnumEntries<ContentFont> getEntries() {
        return entries;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getFileName() {
        return this.fileName;
    }
}
