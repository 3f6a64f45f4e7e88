/*
 * Adivery listener that, when a rewarded ad loads, runs the superclass handler first. It then
 * calls the stored AdListener with TRUE and the placement key given at construction, not the
 * placementId from the SDK.
 */
package ir.tapsell.plus;

import com.adivery.sdk.AdiveryListener;

public final class RewardedAdLoadListener extends AdiveryListener {
    public final AdListener callback;
    public final String placementKey;

    public RewardedAdLoadListener(AdListener resultCallback, String str) {
        this.callback = resultCallback;
        this.placementKey = str;
    }

    @Override
    public final void onRewardedAdLoaded(String str) {
        p60.l(str, "placementId");
        super.onRewardedAdLoaded(str);
        this.callback.invoke(Boolean.TRUE, this.placementKey);
    }
}
