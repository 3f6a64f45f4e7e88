/*
 * Runs one of several SQLite queries against a connection and maps the rows to Article or Page
 * objects. The kind fixed at construction picks the query, and the stored integer is bound as its
 * only parameter. Kinds 0 and 1 list the articles under a given level1 whose level2 is set and
 * whose level3 and level4 are '-'. Kind 2 loads one article by id, kind 6 throws an index error,
 * and every other kind loads one page by id. Each query path closes its statement in a finally
 * block, so the statement is released even when mapping throws.
 */
package ir.tapsell.plus;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DbQueryFunction implements Function1 {
    public final int kind;
    /**
     * Integer bound as the single query parameter in kinds 0 to 2 and the page query, and reported
     * as the index in kind 6.
     */
    public final int argument;

    /**
     * Parameter order is the reverse of the field order: the first parameter is the argument and
     * the second is the kind. For example, new DbQueryFunction(5, 2) loads the article with id 5.
     */
    public DbQueryFunction(int arg, int i) {
        this.kind = i;
        this.argument = arg;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                int i = this.argument;
                SQLiteConnection _connection = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Projects an empty string as content so article text is not read, while the WHERE
                // clause still keeps only rows whose stored content is non-empty. Rows come back
                // ordered by level2 ascending.
                SQLiteStatement _stmt = _connection.prepare("SELECT id, level1, level2, level3, level4, title, '' AS content, list, fav FROM articles WHERE content <> '' AND level1=? AND level2 <> '-' AND level3 = '-' AND level4 = '-' ORDER BY level2 ASC");
                try {
                    // SQLite parameter positions start at 1, so the level1 value fills the single
                    // placeholder.
                    _stmt.bindLong(1, (long) i);
                    ArrayList _result = new ArrayList();
                    while (_stmt.step()) {
                        long id_ = _stmt.getLong(0);
                        long _tmp = _stmt.getLong(1);
                        long _tmp_1 = _stmt.getLong(2);
                        long _tmp_2 = _stmt.getLong(3);
                        long _tmp_3 = _stmt.getLong(4);
                        String title_ = _stmt.getText(5);
                        // Column 6 is the literal empty string, so this yields an empty string
                        // rather than null.
                        String content_ = _stmt.isNull(6) ? null : _stmt.getText(6);
                        long list_ = _stmt.getLong(7);
                        long fav_ = _stmt.getLong(8);
                        // The level, list and fav columns are read as longs and narrowed to int,
                        // so values outside the int range wrap.
                        _result.add(new Article(id_, (int) _tmp, (int) _tmp_1, (int) _tmp_2, (int) _tmp_3, title_, content_, (int) list_, (int) fav_));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            case 1:
                int i2 = this.argument;
                SQLiteConnection _connection2 = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // Unlike kind 0, this keeps rows with empty content. It replaces any non-null
                // content with the literal word 'content', while a NULL content stays NULL.
                SQLiteStatement _stmt2 = _connection2.prepare("SELECT id, level1, level2, level3, level4, title, CASE WHEN content IS NOT NULL THEN 'content' ELSE content END AS content, list, fav FROM articles WHERE level1=? AND level2 <> '-' AND level3 = '-' AND level4 = '-' ORDER BY level2 ASC");
                try {
                    _stmt2.bindLong(1, (long) i2);
                    ArrayList _result2 = new ArrayList();
                    while (_stmt2.step()) {
                        long id_2 = _stmt2.getLong(0);
                        long _tmp_4 = _stmt2.getLong(1);
                        long _tmp_5 = _stmt2.getLong(2);
                        long _tmp_6 = _stmt2.getLong(3);
                        long _tmp_7 = _stmt2.getLong(4);
                        String title_2 = _stmt2.getText(5);
                        // Null means the row's content column is NULL. Any other row gives the
                        // string 'content'.
                        String content_2 = _stmt2.isNull(6) ? null : _stmt2.getText(6);
                        long list_2 = _stmt2.getLong(7);
                        long fav_2 = _stmt2.getLong(8);
                        _result2.add(new Article(id_2, (int) _tmp_4, (int) _tmp_5, (int) _tmp_6, (int) _tmp_7, title_2, content_2, (int) list_2, (int) fav_2));
                    }
                    return _result2;
                } finally {
                    _stmt2.close();
                }
            case 2:
                int i3 = this.argument;
                SQLiteConnection _connection3 = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(_connection3, "_connection");
                SQLiteStatement _stmt3 = _connection3.prepare("SELECT * FROM articles where id=?");
                try {
                    _stmt3.bindLong(1, (long) i3);
                    // Columns are located by name because SELECT * does not fix their order. A
                    // missing column throws before any row is read.
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "id");
                    int _columnIndexOfLevel1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "level1");
                    int _columnIndexOfLevel2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "level2");
                    int _columnIndexOfLevel3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "level3");
                    int _columnIndexOfLevel4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "level4");
                    int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "title");
                    int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "content");
                    int _columnIndexOfList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "list");
                    int _columnIndexOfFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "fav");
                    // Only the first matching row is mapped, and any further rows are ignored.
                    if (_stmt3.step()) {
                        long id_3 = _stmt3.getLong(_columnIndexOfId);
                        long _tmp_8 = _stmt3.getLong(_columnIndexOfLevel1);
                        long _tmp_9 = _stmt3.getLong(_columnIndexOfLevel2);
                        long _tmp_10 = _stmt3.getLong(_columnIndexOfLevel3);
                        long _tmp_11 = _stmt3.getLong(_columnIndexOfLevel4);
                        String title_3 = _stmt3.getText(_columnIndexOfTitle);
                        String content_3 = _stmt3.isNull(_columnIndexOfContent) ? null : _stmt3.getText(_columnIndexOfContent);
                        long list_3 = _stmt3.getLong(_columnIndexOfList);
                        return new Article(id_3, (int) _tmp_8, (int) _tmp_9, (int) _tmp_10, (int) _tmp_11, title_3, content_3, (int) list_3, (int) _stmt3.getLong(_columnIndexOfFav));
                    }
                    // An id with no row is an error rather than a null result.
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <ir.ralririo.dto.Article>.");
                } finally {
                    _stmt3.close();
                }
            // Casting the argument to Integer makes a non-Integer fail with ClassCastException
            // before the index error below.
            case 6:
                ((Integer) arg).intValue();
                // The message names the stored argument. For example, argument 3 gives "Collection
                // doesn't contain element at index 3."
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.argument + ".");
            default:
                // Every kind other than 0 to 2 and 6 lands here and loads one page by id.
                int i5 = this.argument;
                SQLiteConnection _connection5 = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(_connection5, "_connection");
                SQLiteStatement _stmt5 = _connection5.prepare("SELECT * FROM pages WHERE id=?");
                try {
                    _stmt5.bindLong(1, (long) i5);
                    // Title and content are read with getText and no null check, unlike the
                    // nullable content column in the article queries.
                    int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "id");
                    int _columnIndexOfTitle_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "title");
                    int _columnIndexOfContent_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "content");
                    if (_stmt5.step()) {
                        return new Page(_stmt5.getLong(_columnIndexOfId_1), _stmt5.getText(_columnIndexOfTitle_1), _stmt5.getText(_columnIndexOfContent_1));
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <ir.ralririo.dto.Page>.");
                } finally {
                    _stmt5.close();
                }
        }
    }
}
