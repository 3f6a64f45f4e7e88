/*
 * Holds one zzfcx, created when the class initializes and shared through a static field.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfcx;

public abstract class SharedFactory {
    public static final zzfcx sharedInstance = new zzfcx();
}
