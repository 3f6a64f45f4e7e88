/*
 * Carries one mutable public field, adSignal, and adds no behaviour of its own.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzewm;
import com.google.android.gms.internal.ads.zzezs;

public final class AdRequestHolder implements zzewm {
    public zzezs adSignal;
}
