/*
 * Forwards three callbacks to the object in the owner's c field, cast to zzedj: a passes 0 and the
 * string to P, zzf passes the error to V, and zzg calls d.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbpa;
import com.google.android.gms.internal.ads.zzebq;
import com.google.android.gms.internal.ads.zzedj;

public final class AdListenerBridge extends zzbpa {
    public final zzebq owner;

    public AdListenerBridge(zzebq owner) {
        this.owner = owner;
    }

    @Override
    public final void a(String str) {
        ((zzedj) this.owner.c).P(0, str);
    }

    @Override
    public final void zzf(zze error) {
        ((zzedj) this.owner.c).V(error);
    }

    @Override
    public final void zzg() {
        ((zzedj) this.owner.c).d();
    }
}
