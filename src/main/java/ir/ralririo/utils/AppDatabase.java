/*
 * Room database declaration over the articles and pages entities at schema version 118, with one
 * DAO accessor per entity, a companion object, and a volatile static instance slot.
 */
package ir.ralririo.utils;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import ir.tapsell.plus.Article;
import ir.tapsell.plus.AppDatabaseCompanion;
import ir.tapsell.plus.ArticleDao;
import ir.tapsell.plus.Page;
import ir.tapsell.plus.PageDao;

@Database(entities = {Article.class, Page.class},version = 118,exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public static final AppDatabaseCompanion Companion = new AppDatabaseCompanion();

    public abstract ArticleDao articleDao();
    public abstract PageDao pageDao();

    public static volatile AppDatabase instance;

}
