package ir.tapsell.plus;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the articles table. A level holding '-' in the database reads back as 0. Content is
 * null for a row that only opens a further menu. Fields a (id) and f (title) and the getters a()
 * (content) and b() (title) keep the short names the activities use.
 */
@Entity(tableName = "articles")
public final class Article {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public final long a;
    public final int level1;
    public final int level2;
    public final int level3;
    public final int level4;
    @ColumnInfo(name = "title")
    public final String f;
    public final String content;
    public final int list;
    public final int fav;

    public Article(long id, int level1, int level2, int level3, int level4, String title, String content, int list, int fav) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.a = id;
        this.level1 = level1;
        this.level2 = level2;
        this.level3 = level3;
        this.level4 = level4;
        this.f = title;
        this.content = content;
        this.list = list;
        this.fav = fav;
    }

    public final String a() {
        return this.content;
    }

    public final String b() {
        return this.f;
    }
}
