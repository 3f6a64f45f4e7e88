/*
 * Holds one shared zzdui instance, created when the class is first initialized.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzdui;

public abstract class CacheHelperHolder {
    public static final zzdui helper = new zzdui();
}
