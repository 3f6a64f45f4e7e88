package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfuz;

/**
 * Joins the zzfuz base class with SdkCallbacks, adding no members.
 */
public abstract class HandleFuture extends zzfuz implements SdkCallbacks {
}
