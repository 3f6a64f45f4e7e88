/*
 * Shares one zzfbc, built when this class first initializes.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfbc;

public abstract class FbcHolder {
    public static final zzfbc instance = new zzfbc();
}
