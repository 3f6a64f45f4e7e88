/*
 * Holds one shared zzdtr, created when the class is initialized.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzdtr;

public abstract class AdsConfigHolder {
    public static final zzdtr instance = new zzdtr();
}
