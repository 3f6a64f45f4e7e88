package ir.tapsell.plus;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The push SDK's store of pushed and upstream messages, table _upstream_n_notif_table: one row a
 * message id with its type, creation date and time (ms) and its data as JSON.
 */
public final class MessageDao extends SQLiteOpenHelper {
    private static volatile MessageDao instance;
    public SQLiteDatabase database;

    private MessageDao(Context context) {
        super(context, "seldanix_messages.db", null, 1);
    }

    public static MessageDao getInstance(Context context) {
        if (instance == null) {
            synchronized (MessageDao.class) {
                if (instance == null) {
                    instance = new MessageDao(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Opens the database for reading and writing, unless it is open already.
     */
    public synchronized void initialize() {
        if (this.database == null || !this.database.isOpen()) {
            this.database = getWritableDatabase();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE _upstream_n_notif_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, gcm_msg_id TEXT,"
                + " msg_type INTEGER, msg_create_date TEXT, msg_create_time INTEGER, msg_data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
