/*
 * Holds one shared zzdou, created when the class is initialized.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzdou;

public abstract class AdsSharedHolder {
    public static final zzdou instance = new zzdou();
}
