/*
 * Holds a single zzclr built at class load and shared through sharedInstance.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzclr;

public abstract class SharedInstanceHolder2 {
    public static final zzclr sharedInstance = new zzclr();
}
