/*
 * Holds a single zzdpp built at class load and shared through sharedInstance.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzdpp;

public abstract class ServiceConstantHolder {
    public static final zzdpp sharedInstance = new zzdpp();
}
