/*
 * Wraps one zzcag instance in a zzbjq subclass, keeping it in a final field that only the
 * constructor sets.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzbjq;
import com.google.android.gms.internal.ads.zzcag;

public final class AdsEventWrapper extends zzbjq {
    public final zzcag delegate;

    public AdsEventWrapper(zzcag delegate) {
        this.delegate = delegate;
    }
}
