/*
 * Bridges AdMob's rewarded-ad load callbacks to the SDK's own RewardedListener. Each outcome is
 * logged, then reported with the zone id taken from the request parameters. A failure becomes an
 * AdNetworkError2 tagged with the AdMob network, AdMob's error code and message, and a success is
 * wrapped in a RewardedAdParams that carries the loaded ad.
 */
package ir.tapsell.plus;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class AdMobRewardedListener extends RewardedAdLoadCallback {
  public final RewardedListener listener;
  public final GeneralAdRequestParams requestParams;

  public AdMobRewardedListener(
          RewardedListener rewardedListener, GeneralAdRequestParams generalAdRequestParams) {
    super();
    listener = rewardedListener;
    requestParams = generalAdRequestParams;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    super.onAdFailedToLoad(loadAdError);
    Logger2.error(
        "AdMobRewardedVideo",
        "onRewardedVideoAdFailedToLoad "
            .concat(loadAdError.getMessage())
            .concat(" - ")
            .concat(String.valueOf(loadAdError.getCode())));
    // The error keeps the zone id of this request together with AdMob's own code and message, so
    // the listener sees the network's failure details unchanged.
    AdNetworkError2 error =
        new AdNetworkError2(
            requestParams.getAdNetworkZoneId(),
            AdNetworkEnum.AD_MOB,
            loadAdError.getCode(),
            loadAdError.getMessage());
    listener.onAdFailed(error);
  }

  @Override
  public final void onAdLoaded(RewardedAd rewardedAd) {
    super.onAdLoaded(rewardedAd);
    Logger2.log(Log.DEBUG, Logger2.formatTag("AdMobRewardedVideo"), "onRewardedVideoAdLoaded", null);
    RewardedAdParams rewardedAdParams = new RewardedAdParams(requestParams.getAdNetworkZoneId());
    // The ad is set after construction, so the listener gets the zone id and the loaded ad object
    // together in one value.
    rewardedAdParams.ad = rewardedAd;
    listener.onAdLoaded(rewardedAdParams);
  }
}
