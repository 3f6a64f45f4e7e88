/*
 * Holds one shared zzcqb instance, created when the class initializes.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzcqb;

public abstract class AdSdkHolder {
    public static final zzcqb INSTANCE = new zzcqb();
}
