package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push SDK's core: the token this device holds from the push service.
 */
public final class PushManager {
    private static volatile PushManager instance;
    public final Context context;

    private PushManager(Context context) {
        this.context = context;
    }

    public static PushManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * The token kept in the SDK's keystore preferences, or null before the device registered.
     */
    public String getToken() {
        return ((SharedPreferences) Preferences.getInstance(this.context).delegate).getString("$token", null);
    }
}
