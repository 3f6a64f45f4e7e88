/*
 * Concrete Room database for the articles and pages tables. Each DAO is built lazily through a
 * kotlin Lazy on the first articleDao() or pageDao() call and reused after that.
 * createOpenDelegate supplies the schema work Room runs on a connection: creating the tables and
 * stamping the identity hash, dropping them, hooking the invalidation tracker on open, and
 * checking on validation that the live columns match the expected ones. The table pair "articles",
 * "pages" recurs in clearing, invalidation tracking, creation and validation, so adding an entity
 * means touching each of these places.
 */
package ir.ralririo.utils;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import ir.tapsell.plus.ArticleDao;
import ir.tapsell.plus.ArticleDao_Impl;
import ir.tapsell.plus.DaoInitializer;
import ir.tapsell.plus.PageDao;
import ir.tapsell.plus.PageDao_Impl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Built on the first articleDao() call by a DaoInitializer given this database and selector 0;
    // kotlin's lazy caches the result, so later calls return the same object. The cast in
    // articleDao() requires that result to be an ArticleDao.
    private final Lazy _articleDao = LazyKt.lazy(new DaoInitializer(this,0));

    // Same scheme as _articleDao with selector 1; pageDao() casts the value to PageDao.
    private final Lazy _pageDao = LazyKt.lazy(new DaoInitializer(this,1));

    // Each call builds a new ArticleDao_Impl bound to the given database; the shared, cached one
    // comes only from articleDao().
    private static final ArticleDao_Impl createArticleDao(AppDatabase_Impl appDatabase_Impl) {
        return new ArticleDao_Impl(appDatabase_Impl);
    }

    private static final PageDao_Impl createPageDao(AppDatabase_Impl appDatabase_Impl) {
        return new PageDao_Impl(appDatabase_Impl);
    }

    // Public static route to the private factory, so code outside this class can build a fresh
    // PageDao_Impl for a given database instance.
    public static final PageDao_Impl newPageDao(AppDatabase_Impl $tmp0) {
        return createPageDao($tmp0);
    }

    // Public counterpart of createArticleDao; every call returns a new instance rather than the
    // cached one.
    public static final ArticleDao_Impl newArticleDao(AppDatabase_Impl $tmp0) {
        return createArticleDao($tmp0);
    }




    @Override // ir.ralririo.utils.AppDatabase
    public ArticleDao articleDao() {
        return (ArticleDao) this._articleDao.getValue();
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // The false tells Room the tables carry no foreign keys, matching the empty foreign-key
        // sets in onValidateSchema; both tables are emptied.
        performClear(false, "articles", "pages");
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        // A null map fails here; any other map is ignored, since there are no auto-migrations and
        // an empty list is returned.
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        Map hashMap = new LinkedHashMap();
        Map shadowTablesMap = new LinkedHashMap();
        // Both maps stay empty as there are no views or shadow tables; only articles and pages are
        // watched, so writes to them reach observers.
        return new InvalidationTracker(this, hashMap, shadowTablesMap, "articles", "pages");
    }

    @Override // androidx.room.RoomDatabase
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        // Each DAO maps to an empty list, declaring that neither needs a type converter.
        Map _typeConvertersMap = new LinkedHashMap();
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ArticleDao.class), EmptyList.INSTANCE);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(PageDao.class), EmptyList.INSTANCE);
        return _typeConvertersMap;
    }

    @Override // ir.ralririo.utils.AppDatabase
    public PageDao pageDao() {
        return (PageDao) this._pageDao.getValue();
    }

    @Override // androidx.room.RoomDatabase
    public RoomOpenDelegate createOpenDelegate() {
        // 118 must equal the version in the @Database annotation. The first hash is the identity
        // hash also written into room_master_table below; Room compares the stored value with it
        // on open to detect a schema mismatch.
        return new RoomOpenDelegate(118, "c6e0e95a2da40ddac04f2e7d28272bba", "94b0e478543df370523bd7d6c4749bf8") { // from class: ir.ralririo.utils.AppDatabase_Impl.1
            @Override // androidx.room.RoomOpenDelegate
            public void createAllTables(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `articles` (`id` INTEGER NOT NULL, `level1` INTEGER NOT NULL, `level2` INTEGER NOT NULL, `level3` INTEGER NOT NULL, `level4` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT, `list` INTEGER NOT NULL, `fav` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pages` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 is the single row where Room keeps the identity hash; INSERT OR
                // REPLACE keeps it a single row when this runs again.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6e0e95a2da40ddac04f2e7d28272bba')");
            }

            @Override // androidx.room.RoomOpenDelegate
            public void dropAllTables(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // Only the entity tables are dropped; room_master_table is left in place.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `articles`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pages`");
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onCreate(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onOpen(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // Without this the invalidation tracker is not set up on this connection, and
                // observers of articles and pages would miss changes.
                AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onPostMigrate(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onPreMigrate(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // Runs before the migration steps themselves.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override // androidx.room.RoomOpenDelegate
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                Map _columnsarticles = new LinkedHashMap();
                // Arguments are column name, SQL type, NOT NULL flag, primary key position (1 for
                // id, 0 for every other column), default value and a last flag. They must mirror
                // the CREATE statement: content is nullable here (false), while pages.content is
                // NOT NULL (true).
                _columnsarticles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsarticles.put("level1", new TableInfo.Column("level1", "INTEGER", true, 0, null, 1));
                _columnsarticles.put("level2", new TableInfo.Column("level2", "INTEGER", true, 0, null, 1));
                _columnsarticles.put("level3", new TableInfo.Column("level3", "INTEGER", true, 0, null, 1));
                _columnsarticles.put("level4", new TableInfo.Column("level4", "INTEGER", true, 0, null, 1));
                _columnsarticles.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsarticles.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsarticles.put("list", new TableInfo.Column("list", "INTEGER", true, 0, null, 1));
                _columnsarticles.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0, null, 1));
                Set _foreignKeysarticles = new LinkedHashSet();
                Set _indicesarticles = new LinkedHashSet();
                TableInfo _infoarticles = new TableInfo("articles", _columnsarticles, _foreignKeysarticles, _indicesarticles);
                TableInfo.Companion companion = TableInfo.Companion;
                TableInfo _existingarticles = companion.read(connection, "articles");
                // TableInfo equality compares name, columns, foreign keys and indices; on a
                // mismatch the failed result carries both descriptions, and pages is not checked
                // at all.
                if (!_infoarticles.equals(_existingarticles)) {
                    return new RoomOpenDelegate.ValidationResult(false, "articles(ir.ralririo.dto.Article).\n Expected:\n" + _infoarticles + "\n Found:\n" + _existingarticles);
                }
                Map _columnspages = new LinkedHashMap();
                _columnspages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnspages.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnspages.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                Set _foreignKeyspages = new LinkedHashSet();
                Set _indicespages = new LinkedHashSet();
                TableInfo _infopages = new TableInfo("pages", _columnspages, _foreignKeyspages, _indicespages);
                TableInfo _existingpages = companion.read(connection, "pages");
                if (!_infopages.equals(_existingpages)) {
                    return new RoomOpenDelegate.ValidationResult(false, "pages(ir.ralririo.dto.Page).\n Expected:\n" + _infopages + "\n Found:\n" + _existingpages);
                }
                // Reached only when both tables match their expected shape.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }


}
