/*
 * Holds one zzdnr, created when the class initializes and shared through a static field.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzdnr;

public abstract class InstanceHolder {
    public static final zzdnr sharedInstance = new zzdnr();
}
