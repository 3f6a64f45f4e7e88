/*
 * Casts its argument to Exception and then returns null. An argument of any other type throws
 * ClassCastException.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfoe;

public final class ExceptionToNullMapper implements zzfoe {
    @Override
    public final Object apply(Object obj) {
        Exception exception = (Exception) obj;
        return null;
    }
}
