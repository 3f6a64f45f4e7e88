package ir.tapsell.plus;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Lists the children of the section level1-level2-level3 (rows with level4 set) on the
 * SQLiteConnection it is invoked with. Kind 0 keeps every child and turns content into 'content'
 * or null (the menu list); kind 1 keeps only children with content and returns it as '' (the
 * neighbours of an article).
 */
public final class SubsectionChildrenQuery implements Function1 {
    public final int kind;
    public final int level1;
    public final int level2;
    public final int level3;

    public SubsectionChildrenQuery(int level1, int level2, int level3, int kind) {
        this.level1 = level1;
        this.level2 = level2;
        this.level3 = level3;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        SQLiteConnection _connection = (SQLiteConnection) arg;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        String _sql;
        if (this.kind == 0) {
            _sql = "SELECT id, level1, level2, level3, level4, title, CASE WHEN content IS NOT NULL THEN 'content' ELSE content END AS content, list, fav FROM articles WHERE level1=? AND level2=? AND level3=? AND level4 <> '-' ORDER BY level4 ASC";
        } else {
            _sql = "SELECT id, level1, level2, level3, level4, title, '' AS content, list, fav FROM articles WHERE content <> '' AND level1=? AND level2=? AND level3=? AND level4 <> '-' ORDER BY level4 ASC";
        }
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.bindLong(1, (long) this.level1);
            _stmt.bindLong(2, (long) this.level2);
            _stmt.bindLong(3, (long) this.level3);
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                String content_ = _stmt.isNull(6) ? null : _stmt.getText(6);
                _result.add(new Article(_stmt.getLong(0), (int) _stmt.getLong(1), (int) _stmt.getLong(2), (int) _stmt.getLong(3), (int) _stmt.getLong(4), _stmt.getText(5), content_, (int) _stmt.getLong(7), (int) _stmt.getLong(8)));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
