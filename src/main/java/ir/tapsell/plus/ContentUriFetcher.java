/*
 * Glide data fetcher that turns a content Uri into a local File by reading the _data column of the
 * first row the ContentResolver returns. It reports either that File or a FileNotFoundException to
 * the callback. All work happens synchronously in loadData, so cleanup and cancel have nothing to
 * release.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;

public final class ContentUriFetcher implements DataFetcher {
    public static final String[] projection = {"_data"};
    public final Context context;
    public final Uri uri;

    public ContentUriFetcher(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Class getDataClass() {
        return File.class;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        String filePath = null;
        Cursor cursor = this.context.getContentResolver().query(this.uri, projection, null, null, null);
        // A null cursor, an empty result, or a null or empty path all end in the same onLoadFailed
        // call below.
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            } finally {
                // Closing in finally releases the cursor even when the column is missing and
                // getColumnIndexOrThrow throws.
                cursor.close();
            }
        }
        if (!TextUtils.isEmpty(filePath)) {
            callback.onDataReady(new File(filePath));
            return;
        }
        callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + this.uri));
    }
}
