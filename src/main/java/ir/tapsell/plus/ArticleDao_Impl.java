package ir.tapsell.plus;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ArticleDao_Impl implements ArticleDao {
    // The database the query lambdas (FunctionRouter, DbQueryFunction, SectionChildrenQuery, SubsectionChildrenQuery) run on.
    public final RoomDatabase a;

    public ArticleDao_Impl(RoomDatabase __db) {
        this.a = __db;
    }

    @Override
    public List<Article> getArticles(List<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM articles WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        return DBUtil.performBlocking(this.a, true, false, _connection -> {
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                for (String _item : ids) {
                    _stmt.bindText(_argIndex, _item);
                    _argIndex++;
                }
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfLevel1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level1");
                int _columnIndexOfLevel2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level2");
                int _columnIndexOfLevel3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level3");
                int _columnIndexOfLevel4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level4");
                int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                int _columnIndexOfList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "list");
                int _columnIndexOfFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fav");
                List<Article> _result = new ArrayList<>();
                while (_stmt.step()) {
                    String content = _stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent);
                    _result.add(new Article(_stmt.getLong(_columnIndexOfId), (int) _stmt.getLong(_columnIndexOfLevel1), (int) _stmt.getLong(_columnIndexOfLevel2), (int) _stmt.getLong(_columnIndexOfLevel3), (int) _stmt.getLong(_columnIndexOfLevel4), _stmt.getText(_columnIndexOfTitle), content, (int) _stmt.getLong(_columnIndexOfList), (int) _stmt.getLong(_columnIndexOfFav)));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * The arrange key comes from ContentLinks.arrangeOf. A null content gives "", the marker of a
     * row that opens a further menu.
     */
    @Override
    public List<MenuRow> getMenuItems(List<Article> articles) {
        Intrinsics.checkNotNullParameter(articles, "articles");
        List<MenuRow> items = new ArrayList<>();
        for (Article article : articles) {
            String content = article.content == null ? "" : article.content;
            items.add(new MenuRow((int) article.a, ContentLinks.arrangeOf(article), article.f, content, article.list));
        }
        return items;
    }

    // The short name callers use for getMenuItems. The rows come from the query lambdas, whose
    // lists hold Article objects whatever the caller's static type says.
    public final List<MenuRow> b(List rows) {
        return getMenuItems(rows);
    }
}
