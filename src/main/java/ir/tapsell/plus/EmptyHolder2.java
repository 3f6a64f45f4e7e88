/*
 * Holds one shared zzclx instance, created when the class initializes.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzclx;

public abstract class EmptyHolder2 {
    public static final zzclx INSTANCE = new zzclx();
}
