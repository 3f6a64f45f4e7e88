/*
 * Holds one process-wide zzdzw instance, created when the class is loaded.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzdzw;

public abstract class SharedAdsHolder {
    public static final zzdzw sharedHolder = new zzdzw();
}
