/*
 * Passes matchers for ':' and '*' to zzfpd.a once, when the class is initialized.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfpd;

/**
 * Internal helper class.
 */
public final class SeparatorRegistrar {

    static {
        zzfpd.a(new CharEqualsMatcher(':'));
        zzfpd.a(new CharEqualsMatcher('*'));
    }

}
