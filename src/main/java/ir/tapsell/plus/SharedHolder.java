/*
 * Holds a single shared zzdmd instance, created when the class loads.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzdmd;

public abstract class SharedHolder {
    public static final zzdmd instance = new zzdmd();
}
