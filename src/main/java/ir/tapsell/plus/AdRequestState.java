/*
 * Holds a zzbr request and a zzfef session value as open, mutable fields on a zzebg subclass.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.internal.util.zzbr;
import com.google.android.gms.internal.ads.zzebg;
import com.google.android.gms.internal.ads.zzfef;

public final class AdRequestState extends zzebg {
    public zzbr adsRequest;
    public zzfef sessionInfo;
}
