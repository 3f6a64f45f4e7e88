/*
 * A zzfmy subclass that adds two mutable string fields, adUnitId and requestToken, which stay null
 * until set.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfmy;

public final class RequestInfo extends zzfmy {
    public String adUnitId;
    public String requestToken;
}
