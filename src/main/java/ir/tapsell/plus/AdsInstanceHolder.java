/*
 * Holds one shared zzatx instance, created once when the class loads.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzatx;

public abstract class AdsInstanceHolder {
    public static final zzatx instance = new zzatx();
}
