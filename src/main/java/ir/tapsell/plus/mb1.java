package ir.tapsell.plus;

import android.content.Context;

/**
 * Made once by App at start-up and kept in App.tapsellManager.
 */
public final class mb1 {
    public final Context context;
    public final int kind;

    public mb1(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
