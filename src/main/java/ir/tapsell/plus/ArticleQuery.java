/*
 * Runs one of two article searches or a string merge, picked by kind, each time it is invoked as a
 * Kotlin Function1. Both searches prepare a statement on the passed SQLiteConnection, bind the
 * stored argument as the only LIKE parameter and step through every row, building one Article per
 * row. The statement is closed before the list is returned. The string case needs no connection
 * and reads only the argument and the passed String, so an instance can be reused with nothing
 * kept between calls.
 */
package ir.tapsell.plus;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * Callback whose behaviour is picked by kind: 0 and 1 search articles on a SQLiteConnection, and
 * any other value works on a String.
 */
public final class ArticleQuery implements Function1 {
    /**
     * Fixed at construction; invoke switches on it on every call, so one instance always runs the
     * same branch.
     */
    public final int kind;
    /**
     * LIKE pattern for both queries, bound exactly as given, so any % or _ wildcards must already
     * be in it; in the string case it is the prefix.
     */
    public final String argument;

    public ArticleQuery(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * The parameter's expected type depends on kind: a SQLiteConnection for 0 and 1, a String
     * otherwise; a mismatched object fails at the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object override) {
        switch (this.kind) {
            case 0: {
                String pattern = this.argument;
                SQLiteConnection connection = (SQLiteConnection) override;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // The CASE yields the literal 'content' when a body exists and NULL otherwise, so
                // the body text is never loaded here and each Article only records whether content
                // is present.
                String sql = "SELECT id, level1, level2, level3, level4, title, CASE WHEN content IS NOT NULL THEN 'content' ELSE content END AS content, list, fav FROM articles WHERE title LIKE ?";
                SQLiteStatement statement = connection.prepare(sql);
                try {
                    statement.bindText(1, pattern);
                    ArrayList<Article> articles = new ArrayList<>();
                    while (statement.step()) {
                        // Positions 0 to 8 follow the SELECT list order; integer columns are read
                        // as long and narrowed with an int cast, which keeps only the low 32 bits.
                        articles.add(new Article(statement.getLong(0), (int)statement.getLong(1), (int)statement.getLong(2), (int)statement.getLong(3), (int)statement.getLong(4), statement.getText(5), statement.isNull(6) ? null : statement.getText(6), (int)statement.getLong(7), (int)statement.getLong(8)));
                    }
                    return articles;
                }
                finally {
                    // Closing in finally releases the statement whether the loop ends normally or
                    // a step, read or constructor call throws.
                    statement.close();
                }
            }
            case 1: {
                String searchTerm = this.argument;
                SQLiteConnection conn = (SQLiteConnection) override;

                Intrinsics.checkNotNullParameter(conn, "_connection");
                // SELECT * fixes no column order, hence the lookups by name below; rows whose
                // content starts with code== are excluded on top of the bound pattern, and NULL
                // content never satisfies LIKE.
                String sql = "SELECT * FROM articles WHERE content LIKE ? AND content NOT LIKE 'code==%'";
                SQLiteStatement statement = conn.prepare(sql);

                try {
                    statement.bindText(1, searchTerm);
                    // Throws if the result has no column with this name, before any row is
                    // stepped.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int level1Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level1");
                    int level2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level2");
                    int level3Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level3");
                    int level4Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level4");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                    int listIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "list");
                    int favIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fav");

                    ArrayList<Article> result = new ArrayList<>();
                    while(statement.step()) {
                        long id = statement.getLong(idIndex);
                        int level1 = (int)statement.getLong(level1Index);
                        int level2 = (int)statement.getLong(level2Index);
                        int level3 = (int)statement.getLong(level3Index);
                        int level4 = (int)statement.getLong(level4Index);
                        String title = statement.getText(titleIndex);
                        String content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                        int list = (int)statement.getLong(listIndex);
                        int fav = (int)statement.getLong(favIndex);
                        result.add(new Article(id, level1, level2, level3, level4, title, content, list, fav));
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            default: {
                String text = (String) override;
                Intrinsics.checkNotNullParameter(text, "it");
                String prefix = this.argument;
                // Example with prefix "ab": text "x" becomes "abx"; blank " " becomes "ab"; blank
                // "   " is returned unchanged because it is not shorter than the prefix.
                boolean matched = StringsKt.isBlank(text);
                int length = prefix.length();
                if (matched) {
                    // keep the longer of the two values
                    if (text.length() < length) {
                        text = prefix;
                    }
                } else {
                    text = prefix + text;
                }
                return text;
            }
        }
    }
}
