package ir.tapsell.plus;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of a menu list: the article id, the arrange key ("1", "1-2", "1-2-3" ...), the title,
 * "content" for an article or "" for a row that opens a further menu, and the list layout (0 keeps
 * the default).
 */
public final class MenuRow {
    public final int id;
    public final String arrange;
    public final String title;
    public final String content;
    public final int listLayout;

    public MenuRow(int id, String arrange, String title, String content, int listLayout) {
        Intrinsics.checkNotNullParameter(arrange, "arrange");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.arrange = arrange;
        this.title = title;
        this.content = content;
        this.listLayout = listLayout;
    }
}
