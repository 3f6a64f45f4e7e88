/*
 * Forwards three zzbpm callbacks to the zzedj held in the target's field c: a string message, a
 * zze error, and a call with no arguments. The cast throws ClassCastException if that held object
 * is not a zzedj.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbpm;
import com.google.android.gms.internal.ads.zzebq;
import com.google.android.gms.internal.ads.zzedj;

public final class AdListenerBridge2 extends zzbpm {
    public final zzebq target;

    public AdListenerBridge2(zzebq target) {
        this.target = target;
    }

    @Override
    public final void a(String message) {
        ((zzedj) this.target.c).P(0, message);
    }

    @Override
    public final void zzf(zze error) {
        ((zzedj) this.target.c).V(error);
    }

    @Override
    public final void zzg() {
        ((zzedj) this.target.c).d();
    }
}
