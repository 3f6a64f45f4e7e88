/*
 * LRU cache of jobs keyed by integer id that loads a missing entry from the jobs table on demand.
 * create() skips ids the database helper marks as removed, queries the row by _id and turns it
 * into a job with ClientConfig.fromCursor. Any failure is logged when logging is enabled and
 * yields null, and LruCache stores nothing for a null result.
 */
package ir.tapsell.plus;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.LruCache;

import java.util.EnumMap;

public final class JobLruCache extends LruCache {
    public final InstanceIdConfig database;

    public JobLruCache(InstanceIdConfig instanceIdConfig) {
        // The limit of 30 counts entries, because sizeOf is not overridden and so each entry
        // counts as 1.
        super(30);
        this.database = instanceIdConfig;
    }

    @Override
    public final Object create(Object key) {
        Integer jobId = (Integer) key;
        Object result = jobId;
        int id = jobId;
        // Ids flagged as removed return null at once, without opening the database.
        if (this.database.isRemoved(id)) {
            return null;
        }
        Cursor cursor = null;
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = this.database.getDatabase();
            cursor = sqLiteDatabase.query("jobs", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
            // A missing row gives null, so a later lookup of the same id queries the database
            // again.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            result = ClientConfig.fromCursor(cursor);
            return result;
        } catch (Exception e) {
            // Unless fromCursor has already returned, result still holds the boxed id, so the
            // message names the id that failed.
            String format = String.format("could not load id %d", result);
            if (JobConfig.logEnabled) {
                String stackTraceString = "\n" + Log.getStackTraceString(e);
                // Priority 6 is Log.ERROR.
                Log.println(6, "JobStorage", format + stackTraceString);
            }
            return null;
        } finally {
            // This runs on every exit path, including the early null returns.
            InstanceIdConfig.closeCursor(cursor);
            if (sqLiteDatabase != null) {
                EnumMap enumMap = JobApiSupport.apiCache;
            }
        }
    }
}
