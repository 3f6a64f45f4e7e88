/*
 * A load callback for a rewarded ad that forwards both outcomes to its zzdto owner. A loaded ad
 * goes to K2 with the placement id and tag; a failure goes to O2 with the tag only.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.internal.ads.zzdto;

public final class RewardedAdCallback extends RewardedAdLoadCallback {

    public final zzdto owner;

    public final String placementId;

    public final String tag;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String str = this.tag;
        zzdto zzdtoVar = this.owner;
        // The error is first converted by the static zzdto.N2; the placement id is not passed on
        // this path.
        zzdtoVar.O2(zzdto.N2(loadAdError), str);
    }

    public RewardedAdCallback(zzdto zzdtoVar, String str, String str2) {
        this.owner = zzdtoVar;
        this.placementId = str;
        this.tag = str2;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The loaded object must be a RewardedAd, or the cast throws.
        RewardedAd rewardedAd = (RewardedAd) obj;
        String str = this.placementId;
        String str2 = this.tag;
        this.owner.K2(rewardedAd, str, str2);
    }
}
