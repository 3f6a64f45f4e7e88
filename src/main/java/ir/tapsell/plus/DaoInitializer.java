package ir.tapsell.plus;

import ir.ralririo.utils.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Builds a DAO of AppDatabase_Impl on first use: kind 0 the ArticleDao, any other kind the
 * PageDao.
 */
public final class DaoInitializer implements Function0 {
    public final AppDatabase_Impl database;
    public final int kind;

    public DaoInitializer(AppDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return AppDatabase_Impl.newArticleDao(this.database);
        }
        return AppDatabase_Impl.newPageDao(this.database);
    }
}
