/*
 * Lazy singleton over a SharedPreferences instance, used to read and write string settings. The
 * preferences field starts null and must be assigned from outside; until then every read or write
 * throws.
 */
package ir.tapsell.plus;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

public final class PreferencesManager {

    public static PreferencesManager instance;
    public static final Long timeoutMillis = TimeUnit.MINUTES.toMillis(15L);

    public SharedPreferences preferences;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check keeps two threads that both saw null from each creating one.
     */
    public static PreferencesManager getInstance() {
        if (instance == null) {
            synchronized (PreferencesManager.class) {
                if (instance == null) {
                    Logger2.log(3, Logger2.formatTag("PreferencesManager"), "make instance", null);
                    instance = new PreferencesManager();
                }
            }
        }
        return instance;
    }

    public final SharedPreferences getPreferences() {
        if (this.preferences == null) {
            throw new RuntimeException("pref in null");
        }
        return this.preferences;
    }

    public final String getStringPref(String str) {
        // A missing key gives an empty string rather than null.
        return getPreferences().getString(str, "");
    }

    public final void putString(String str, String str2) {
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putString(str, str2);
        // apply writes asynchronously, so this returns before the value reaches storage.
        edit.apply();
    }
}
