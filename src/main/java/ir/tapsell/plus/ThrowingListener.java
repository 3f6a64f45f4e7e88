/*
 * Implements zzyk and zzku with one callback, e, that always throws NullPointerException.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzku;
import com.google.android.gms.internal.ads.zzyk;

public final class ThrowingListener implements zzyk, zzku {
    @Override
    public final void e(int type, Object value) {
        throw null;
    }
}
