/*
 * Exposes one static zzcoq instance, created once when the class loads.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzcoq;

public abstract class SharedInstanceHolder3 {
    public static final zzcoq sharedFactory = new zzcoq();
}
