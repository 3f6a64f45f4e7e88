/*
 * Holds one shared zzejc instance, created when the class loads.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzejc;

public abstract class DefaultInstances {
    public static final zzejc DEFAULT = new zzejc();
}
