/*
 * Holds one shared zzcho instance, created once when the class loads.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzcho;

public abstract class AdsComponentHolder {
    public static final zzcho instance = new zzcho();
}
