/*
 * Holds one zzezp created when the class is initialized, and every reader of sharedInstance shares
 * it.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzezp;

public abstract class SharedStateHolder {
    public static final zzezp sharedInstance = new zzezp();
}
