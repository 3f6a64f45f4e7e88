package ir.tapsell.plus;

import android.content.Context;

import androidx.room.Room;

import ir.ralririo.utils.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabaseCompanion {
    // Name of the database file, and of the prepopulated copy in assets it is first made from.
    public static final String DATABASE_NAME = "app.db";

    public final AppDatabase getInstance(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppDatabase database = AppDatabase.instance;
        if (database == null) {
            synchronized (this) {
                database = AppDatabase.instance;
                if (database == null) {
                    database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .createFromAsset(DATABASE_NAME)
                            .build();
                    AppDatabase.instance = database;
                }
            }
        }
        return database;
    }
}
