/*
 * Exposes one shared zzdsd instance, created when the class is initialized.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzdsd;

public abstract class DefaultInstanceHolder {
    public static final zzdsd DEFAULT = new zzdsd();
}
