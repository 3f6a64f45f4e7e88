/*
 * Holds one shared zzfcq instance, created when the class initializes.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfcq;

public abstract class AdSdkRegistry {
    public static final zzfcq INSTANCE = new zzfcq();
}
