/*
 * Reads typed settings from the SharedPreferences held in the wrapped object's field e, falling
 * back to the caller's default when a key is absent. Numeric and boolean reads first try the
 * native type. When the stored value has a different type, the ClassCastException is caught and
 * the read is retried as a string or, for longs, as an int.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzbbd;
import com.google.android.gms.internal.ads.zzbdo;

public final class FlagValueReader implements zzbdo {
    public final zzbbd preferences;

    public FlagValueReader(zzbbd preferencesBase) {
        this.preferences = preferencesBase;
    }

    @Override
    public final String a(String key, String defaultValue) {
        return this.preferences.e.getString(key, defaultValue);
    }

    @Override
    public final Double b(String key, double defaultValue) {
        zzbbd source = this.preferences;
        try {
            // The double default is narrowed to float for getFloat, so a default such as 0.1 comes
            // back with float precision.
            return Double.valueOf(source.e.getFloat(key, (float) defaultValue));
        } catch (ClassCastException e) {
            // A value stored as a string is parsed by Double.valueOf, so non-numeric text throws
            // NumberFormatException instead of returning the default.
            return Double.valueOf(source.e.getString(key, String.valueOf(defaultValue)));
        }
    }

    @Override
    public final Boolean c(String key, boolean defaultValue) {
        zzbbd source = this.preferences;
        try {
            return Boolean.valueOf(source.e.getBoolean(key, defaultValue));
        } catch (ClassCastException e) {
            // Boolean.valueOf on the stored string yields true only for "true" in any letter case;
            // every other string gives false.
            return Boolean.valueOf(source.e.getString(key, String.valueOf(defaultValue)));
        }
    }

    @Override
    public final Long d(long defaultValue, String key) {
        zzbbd source = this.preferences;
        try {
            return Long.valueOf(source.e.getLong(key, defaultValue));
        } catch (ClassCastException e) {
            // An int stored under the key is read back and widened; the long default is cast to
            // int, so a default above Integer.MAX_VALUE wraps.
            return Long.valueOf(source.e.getInt(key, (int) defaultValue));
        }
    }
}
