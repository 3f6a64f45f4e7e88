package ir.tapsell.plus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The fonts a reader can pick: title is shown in the pickers, fileName names the font resource
 * by its qualified name (type/entry), which resolves whatever resource type a lookup passes.
 */
public enum ContentFont {
    Vazirmatn("Vazirmatn", "font/vazirmatn"),
    Estedad("Estedad", "font/estedad"),
    Sahel("Sahel", "font/sahel"),
    Shabnam("Shabnam", "font/shabnam"),
    Arad("Arad", "font/arad"),
    Lalezar("Lalezar", "font/lalezar");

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
