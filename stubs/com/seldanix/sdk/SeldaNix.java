// Stand-in for com.seldanix.sdk.SeldaNix, the facade of the SeldaNix push SDK, which no registry
// serves. Written from the project's callers: App.java calls initialize(Context, boolean) and
// FragmentSettings.kt calls setNotificationOn/Off(Context). Push commands other machines, so this
// stand-in only records what it was told in its own SharedPreferences file; it sends and receives
// nothing.
package com.seldanix.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class SeldaNix {
    private static final String PREFS_NAME = "seldanix_stand_in";
    private static final String KEY_INITIALIZED = "initialized";
    private static final String KEY_INITIALIZE_FLAG = "initialize_flag";
    private static final String KEY_NOTIFICATION_ON = "notification_on";

    private SeldaNix() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void initialize(Context context, boolean flag) {
        prefs(context).edit()
                .putBoolean(KEY_INITIALIZED, true)
                .putBoolean(KEY_INITIALIZE_FLAG, flag)
                .apply();
    }

    public static void setNotificationOn(Context context) {
        prefs(context).edit().putBoolean(KEY_NOTIFICATION_ON, true).apply();
    }

    public static void setNotificationOff(Context context) {
        prefs(context).edit().putBoolean(KEY_NOTIFICATION_ON, false).apply();
    }
}
