/*
 * Holds a single shared zzfcu instance, created when the class loads.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfcu;

public abstract class SharedRegistry {
    public static final zzfcu instance = new zzfcu();
}
