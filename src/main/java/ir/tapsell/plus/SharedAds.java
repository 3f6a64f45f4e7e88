/*
 * Holds one zzfag instance, created at class load and shared statically.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfag;

public abstract class SharedAds {
    public static final zzfag sharedAd = new zzfag();
}
