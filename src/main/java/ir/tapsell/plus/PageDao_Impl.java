package ir.tapsell.plus;

import androidx.room.RoomDatabase;

public final class PageDao_Impl implements PageDao {
    // The database DbQueryFunction's page query runs on.
    public final RoomDatabase a;

    public PageDao_Impl(RoomDatabase __db) {
        this.a = __db;
    }
}
