/*
 * Relays a boolean event to a zzawa controller: true calls e on it, and false calls the static
 * zzawa.c with it.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzaum;
import com.google.android.gms.internal.ads.zzawa;

public final class ToggleListener implements zzaum {
    public final zzawa controller;

    public ToggleListener(zzawa controller) {
        this.controller = controller;
    }

    @Override // com.google.android.gms.internal.ads.zzaum
    public final void zza(boolean z) {
        if (z) {
            this.controller.e();
        } else {
            zzawa.c(this.controller);
        }
    }
}
