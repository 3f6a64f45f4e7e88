package ir.tapsell.plus;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModelKt;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigation;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.navigation.internal.NavControllerImpl;
import androidx.navigation.internal.NavGraphImpl;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;

/**
 * kind chooses the function applied to arg1. Each case casts arg1 to its own type, so a mismatch
 * throws ClassCastException. Any kind above 28 or below 0 falls to the default.
 */
public final class FunctionRouter implements ResultCallback {
    public final int kind;

    public FunctionRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (kind) {
            case 0: return ActivityNavigator.c((Context)arg1);
            case 1: {
                SQLiteConnection connection = (SQLiteConnection)arg1;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Only top-level articles, with level2 to level4 all '-'. Non-null content comes
                // back as the literal text 'content' and null stays null, so callers learn only
                // whether content exists, not its body.
                SQLiteStatement statement = connection.prepare("SELECT id, level1, level2, level3, level4, title, CASE WHEN content IS NOT NULL THEN 'content' ELSE content END AS content, list, fav FROM articles WHERE level2='-' AND level3='-' AND level4='-' ORDER BY level1 ASC");
                ArrayList articles;
                // The statement is closed in finally even when step or a getter throws.
                try {
                    articles = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(0);
                        int level1 = (int)statement.getLong(1);
                        // Columns holding '-' read back as 0 through getLong, which SQLite applies
                        // to text with no numeric prefix. Casting to int keeps only the low 32
                        // bits.
                        int level2 = (int)statement.getLong(2);
                        int level3 = (int)statement.getLong(3);
                        int level4 = (int)statement.getLong(4);
                        String title = statement.getText(5);
                        String content;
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

            case 2: {
                SQLiteConnection connection = (SQLiteConnection)arg1;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // NULL content fails the <> test, so only non-empty content starting with code==
                // is returned. SQLite LIKE ignores ASCII case here.
                SQLiteStatement statement = connection.prepare("SELECT * FROM articles WHERE content <> '' AND content LIKE 'code==%'");

                ArrayList articles;
                try {
                    // SELECT * leaves the column order to the table, so columns are looked up by
                    // name. A missing column throws before any row is read.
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
                // Content is replaced by an empty string, so isNull(6) below never holds. Rows
                // with NULL or empty content are excluded by the filter.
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
            case 4:
                  return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b((SupportSQLiteDatabase)arg1);
            case 5:
                ContextElement element = (ContextElement)arg1;
                // Returns null, not an exception, for any element that is not a DispatcherElement.
                return element instanceof DispatcherElement ? (DispatcherElement)element : null;
            case 6: return FragmentNavigator.f((IndexedPair)arg1);
            case 7: return FragmentNavigator.k((CreationExtras)arg1);
            case 8: return NavBackStackEntryImpl.a((CreationExtras)arg1);
            case 9: return NavController.f((AnimBuilder)arg1);
            case 10: return NavController.d((PopUpToBuilder)arg1);
            case 11: return NavController.a((Context)arg1);
            case 12: return NavControllerImpl.b((NavBackStackEntry)arg1);
            case 13: return NavControllerImpl.i((NavDestination)arg1);
            case 14: return NavControllerImpl.k((NavDestination)arg1);
            case 15: return NavControllerImpl.c((NavBackStackEntry)arg1);
            case 16: return NavControllerImpl.j((NavOptionsBuilder)arg1);
            case 17: return NavControllerImpl.h((NavDestination)arg1);
            case 18: return NavControllerViewModelKt.a((CreationExtras)arg1);
            case 19: return NavDeepLinkBuilder.b((Context)arg1);
            case 20: return NavDeepLinkBuilder.a((Context)arg1);
            case 21: return NavDestination.Companion.a((NavDestination)arg1);
            case 22: return NavGraph.Companion.a((NavDestination)arg1);
            case 23: return NavGraphBuilder.a((NavDestination)arg1);
            case 24: return NavGraphImpl.a((NavDestination)arg1);
            case 25: return NavOptionsBuilder.c((PopUpToBuilder)arg1);
            case 26: return NavOptionsBuilder.b((PopUpToBuilder)arg1);
            case 27: return NavOptionsBuilder.a((PopUpToBuilder)arg1);
            case 28: return Navigation.a((View)arg1);

            default:
            return Navigation.b((View)arg1);
        }
    }
}
