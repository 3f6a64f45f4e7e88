/*
 * Holds one zzdeq instance in a static field, created at class initialization.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzdeq;

public abstract class SignalHolder {
    public static final zzdeq sharedSignal = new zzdeq();

}
