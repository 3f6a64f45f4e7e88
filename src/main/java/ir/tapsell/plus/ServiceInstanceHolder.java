/*
 * Holds a single zzdab built at class load and shared through sharedInstance.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzdab;

public abstract class ServiceInstanceHolder {
    public static final zzdab sharedInstance = new zzdab();
}
