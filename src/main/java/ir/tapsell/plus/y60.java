package ir.tapsell.plus;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of a menu list: a the article id, b the arrange key ("1", "1-2", "1-2-3" ...), c the
 * title, d "content" for an article or "" for a row that opens a further menu, e the list layout
 * (0 keeps the default).
 */
public final class y60 {
    public final int a;
    public final String b;
    public final String c;
    public final String d;
    public final int e;

    public y60(int id, String arrange, String title, String content, int listLayout) {
        Intrinsics.checkNotNullParameter(arrange, "arrange");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.a = id;
        this.b = arrange;
        this.c = title;
        this.d = content;
        this.e = listLayout;
    }
}
