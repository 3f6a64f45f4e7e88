package ir.tapsell.plus;

import android.content.Context;
import android.os.Handler;

/**
 * What AssetCopyTask needs to copy a PDF out of the app's assets. The callers' field names are
 * kept: b is the handler the result is posted to, c the listener (an ActivityHolder) and d the
 * context whose assets are read.
 */
public final class AssetCopier {
    public Handler b;
    public Object c;
    public Context d;
}
