package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Reads and writes the app's pref_* settings, kept in the default SharedPreferences that the
 * preference screens also write.
 */
public final class PrefsAccessor {
    public final Object target;
    public final int kind;

    public PrefsAccessor(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences((Context) this.target);
    }

    /**
     * A stored null reads as the default.
     */
    public String getString(String key, String defaultValue) {
        String value = getSharedPreferences().getString(key, defaultValue);
        return value == null ? defaultValue : value;
    }

    public void setString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }
}
