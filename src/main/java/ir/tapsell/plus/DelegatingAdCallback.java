/*
 * Forwards three ad callbacks to the listener stored in the host's c field. The failure callback
 * gets the message along with a leading 0, the error callback gets the error object, and the third
 * callback takes no argument.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbpg;
import com.google.android.gms.internal.ads.zzebq;
import com.google.android.gms.internal.ads.zzedj;

public final class DelegatingAdCallback extends zzbpg {
    public final zzebq adHost;

    public DelegatingAdCallback(zzebq adHost) {
        this.adHost = adHost;
    }

    @Override
    public final void a(String message) {
        // The cast happens on every call, so c must hold a zzedj whenever a callback fires;
        // otherwise ClassCastException is thrown.
        zzedj listener = (zzedj) this.adHost.c;
        listener.P(0, message);
    }

    @Override
    public final void zzf(zze adError) {
        ((zzedj) this.adHost.c).V(adError);
    }

    @Override
    public final void zzg() {
        ((zzedj) this.adHost.c).d();
    }
}
