/*
 * Holds one shared zzdow instance, created when the class is first initialized.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzdow;

public abstract class SignalHelperHolder {
    public static final zzdow helper = new zzdow();
}
