/*
 * Declares a single conversion from a zzbub value to a zzfvs value.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzbub;
import com.google.android.gms.internal.ads.zzfvs;

public interface Converter {
    zzfvs convert(zzbub input);
}
