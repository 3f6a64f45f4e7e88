/*
 * Holds one shared zzap consent object, created once when the class loads.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.consent_sdk.zzap;

public abstract class ConsentSdkHolder {
    public static final zzap instance = new zzap();
}
