/*
 * Holds one shared zzfaj, created when the class is initialised and reached through a static final
 * field.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfaj;

public abstract class AdsInstanceHolder2 {
    public static final zzfaj instance = new zzfaj();
}
