/*
 * Receives the result of an app open ad load and passes it, with the stored tag, to a zzdto
 * handler. A load error is first converted by zzdto.N2. A loaded ad also carries the stored ad
 * unit id.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.zzdto;

public final class AppOpenAdCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final String adUnitId;
    public final zzdto handler;

    public final String tag;

    public AppOpenAdCallback(zzdto handler, String adUnitId, String tag) {
        super();
        this.handler = handler;
        this.adUnitId = adUnitId;
        this.tag = tag;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.handler.O2(zzdto.N2(loadAdError), this.tag);
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        this.handler.K2(appOpenAd, this.adUnitId, this.tag);
    }
}
