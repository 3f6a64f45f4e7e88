package ir.tapsell.plus;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the pages table. The getters keep the short names the activities use: a() content,
 * b() id, c() title.
 */
@Entity(tableName = "pages")
public final class Page {
    @PrimaryKey
    public final long id;
    public final String title;
    public final String content;

    public Page(long id, String title, String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public final String a() {
        return this.content;
    }

    public final long b() {
        return this.id;
    }

    public final String c() {
        return this.title;
    }
}
