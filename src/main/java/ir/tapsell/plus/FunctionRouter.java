/*
 * Each instance applies one fixed function to whatever it is given. The three article kinds
 * prepare one statement on the given SQLiteConnection, step through it turning each row into an
 * Article, and return the rows as an ArrayList, closing the statement whatever happens. Kind 5
 * instead narrows a coroutine context element to its dispatcher. The connection must be open and
 * the articles table must have the columns named in the queries.
 */
package ir.tapsell.plus;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;

/**
 * kind chooses the function applied to arg1. Each case casts arg1 to its own type, so a mismatch
 * throws ClassCastException. Kinds 1 to 3 are article queries; any kind without a case throws.
 */
public final class FunctionRouter implements Function1 {
    /**
     * Final, so an instance keeps one behaviour for its whole life.
     */
    public final int kind;

    public FunctionRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (kind) {
            case 1: {
                SQLiteConnection connection = (SQLiteConnection)arg1;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Only top-level rows are read, those whose level2 to level4 all equal '-', sorted
                // by level1. The CASE yields the text 'content' when content is set and SQL NULL
                // otherwise, so the full body is never loaded.
                SQLiteStatement statement = connection.prepare("SELECT id, level1, level2, level3, level4, title, CASE WHEN content IS NOT NULL THEN 'content' ELSE content END AS content, list, fav FROM articles WHERE level2='-' AND level3='-' AND level4='-' ORDER BY level1 ASC");
                ArrayList articles;
                try {
                    articles = new ArrayList();
                    while (statement.step()) {
                        // Columns are read by position, so this order must match the SELECT list
                        // above.
                        long id = statement.getLong(0);
                        // Each (int) cast keeps only the low 32 bits of the stored integer.
                        int level1 = (int)statement.getLong(1);
                        int level2 = (int)statement.getLong(2);
                        int level3 = (int)statement.getLong(3);
                        int level4 = (int)statement.getLong(4);
                        String title = statement.getText(5);
                        String content;
                        // Here column 6 is NULL for rows without content, and this check keeps
                        // null instead of calling getText on it.
                        if (statement.isNull(6)) {
                            content = null;
                        } else {
                            content = statement.getText(6);
                        }

                        int list = (int)statement.getLong(7);
                        int fav = (int)statement.getLong(8);
                        articles.add(new Article(id, level1, level2, level3, level4, title, content, list, fav));
                    }
                } finally {
                    // Closing in finally releases the statement even when step or a getter throws.
                    statement.close();
                }

                return articles;
            }

            case 2: {
                SQLiteConnection connection = (SQLiteConnection)arg1;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Selects every column of rows whose content starts with 'code=='; the % matches
                // any trailing text, and content <> '' also drops NULL content, since that
                // comparison is not true for NULL.
                SQLiteStatement statement = connection.prepare("SELECT * FROM articles WHERE content <> '' AND content LIKE 'code==%'");

                ArrayList articles;
                try {
                    // SELECT * leaves column order open, so each index is looked up by name; a
                    // missing column throws before any row is read.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int level1Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level1");
                    int level2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level2");
                    int level3Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level3");
                    int level4Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level4");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                    int listIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "list");
                    int favIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fav");
                    articles = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        int level1 = (int)statement.getLong(level1Index);
                        int level2 = (int)statement.getLong(level2Index);
                        int level3 = (int)statement.getLong(level3Index);
                        int level4 = (int)statement.getLong(level4Index);
                        String title = statement.getText(titleIndex);
                        String content;
                        if (statement.isNull(contentIndex)) {
                            content = null;
                        } else {
                            content = statement.getText(contentIndex);
                        }

                        int list = (int)statement.getLong(listIndex);
                        int fav = (int)statement.getLong(favIndex);
                        articles.add(new Article(id, level1, level2, level3, level4, title, content, list, fav));
                    }
                } finally {
                    statement.close();
                }

                return articles;
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection)arg1;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Same top-level filter and order as kind 1, but only rows with non-empty content,
                // and content is replaced by the literal ''.
                SQLiteStatement statement = connection.prepare("SELECT id, level1, level2, level3, level4, title, '' AS content, list, fav FROM articles WHERE content <> '' AND level2='-' AND level3='-' AND level4='-' ORDER BY level1 ASC");

                ArrayList articles;
                try {
                    articles = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(0);
                        int level1 = (int)statement.getLong(1);
                        int level2 = (int)statement.getLong(2);
                        int level3 = (int)statement.getLong(3);
                        int level4 = (int)statement.getLong(4);
                        String title = statement.getText(5);
                        String content;
                        // Column 6 is the literal '', never NULL, so each Article here gets an
                        // empty string as content.
                        if (statement.isNull(6)) {
                            content = null;
                        } else {
                            content = statement.getText(6);
                        }
                        int list = (int)statement.getLong(7);
                        int fav = (int)statement.getLong(8);

                        articles.add(new Article(id, level1, level2, level3, level4, title, content, list, fav));
                    }
                } finally {
                    statement.close();
                }

                return articles;
            }
            case 5:
                // An argument that is not a CoroutineContext.Element throws ClassCastException
                // here.
                CoroutineContext.Element element = (CoroutineContext.Element)arg1;
                // Returns null, not an exception, for any element that is not a CoroutineDispatcher.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher)element : null;
            default:
                // The message carries the kind, so kind 4 gives "kind 4".
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
