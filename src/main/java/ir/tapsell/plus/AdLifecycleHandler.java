/*
 * Receives ad lifecycle callbacks from the Google ads library through two interfaces and holds the
 * ad source given at construction. Only zzn reads that source. The three callbacks that take a
 * Context do nothing.
 */
package ir.tapsell.plus;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbrw;
import com.google.android.gms.internal.ads.zzcvy;
import com.google.android.gms.internal.ads.zzcwr;
import com.google.android.gms.internal.ads.zzeyx;

import java.util.ArrayList;

public final class AdLifecycleHandler implements zzcwr, zzcvy {
    public final zzeyx adSource;

    public AdLifecycleHandler(zzeyx adSource) {
        this.adSource = adSource;
    }

    @Override
    public final void p(Context context) {
    }

    @Override
    public final void zzn() {
        // A null e0 skips the rest of the method, so the flag and b are read only when settings
        // exist.
        zzbrw settings = this.adSource.e0;
        if (settings != null && settings.a) {
            ArrayList items = new ArrayList();
            // An empty b is not added, so the list holds either no items or just b.
            if (!this.adSource.e0.b.isEmpty()) {
                items.add(this.adSource.e0.b);
            }
        }
    }

    @Override
    public final void m(Context context) {
    }

    @Override
    public final void c(Context context) {
    }
}
