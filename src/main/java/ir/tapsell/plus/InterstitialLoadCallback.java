/*
 * Passes the result of one interstitial ad load to a zzdto listener, along with the ad unit name
 * and placement given at construction. On failure, zzdto.N2 turns the error into a message, which
 * is reported with the placement only. On success, the loaded ad is handed over with both names.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zzdto;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final String adUnitName;
    public final zzdto listener;
    public final String placement;

    /**
     * The two strings come in this order, unit name then placement. Swapping them at a call site
     * would report each value under the other's name.
     */
    public InterstitialLoadCallback(zzdto listener, String adUnitName, String placement) {
        this.listener = listener;
        this.adUnitName = adUnitName;
        this.placement = placement;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError adError) {
        // The unit name is not forwarded on failure, only the message and the placement.
        String message = zzdto.N2(adError);
        String placementName = this.placement;
        this.listener.O2(message, placementName);
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAd loadedAd = interstitialAd;
        String unitName = this.adUnitName;
        String placementName = this.placement;
        this.listener.K2(loadedAd, unitName, placementName);
    }
}
