/*
 * Holds one shared zzfcm instance, created when the class is loaded.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfcm;

public abstract class AdsHolder {
    public static final zzfcm instance = new zzfcm();

}
