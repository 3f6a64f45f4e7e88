/*
 * Ad load listener that, on both load success and load failure, first passes the session's zzi()
 * result to zzb on its d field and then lets the zzaz base class handle the event.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzea;

public final class AdLoadListener extends zzaz {

    public final zzea adSession;

    public AdLoadListener(zzea adSession) {
        super();
        this.adSession = adSession;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.adSession.d.zzb(this.adSession.zzi());
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        this.adSession.d.zzb(this.adSession.zzi());
        super.onAdLoaded();
    }
}
