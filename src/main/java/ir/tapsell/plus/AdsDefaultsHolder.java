/*
 * Holds one shared zzczm, created when the class is initialized.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzczm;

public abstract class AdsDefaultsHolder {
    public static final zzczm instance = new zzczm();
}
