/*
 * One adapter class serves two ad networks, chosen by the constructor and kept in variant. The
 * Context constructor sets up and initializes Tapsell, and the no-argument constructor selects
 * AdMob. Each load method passes the zone id and a network-specific loader or listener to
 * requestAd, and the AdMob loaders also receive the AdRequest stored as the request settings'
 * extra. Class checks confirm the network SDK is present before requesting and before showing.
 * Showing defers to the base adapter, after Tapsell copies the zone model onto the loaded ad.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

import ir.tapsell.plus.adNetworks.tapsell.TapsellInterstitialAd;
import ir.tapsell.plus.adNetworks.tapsell.TapsellRewardedVideo;
import ir.tapsell.plus.TapsellStandardBanner;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.sdk.Tapsell;

public final class TapsellAdMobAdapter extends TapsellAdapter {
  // 0 = Tapsell network, 1 = AdMob network
  public final int variant;

  public TapsellAdMobAdapter(Context context) {
    super();
    variant = 0;
    setAdNetwork(AdNetworkEnum.TAPSELL);
    // Without the Tapsell SDK class the constructor stops here: the network is set, but Tapsell is
    // never initialized.
    if (!checkClassExistInRequest()) {
      return;
    }
    String tapsellAppKey = DataProvider.getInstance().adNetworksInfo.tapsellId;
    Logger2.log(Log.DEBUG, Logger2.formatTag("TapsellImp"), "initialize", null);
    Tapsell.setGDPRConsent(true);
    Application application = (Application) context.getApplicationContext();
    // The tag falls back to an empty string when NamedMarker has none. GDPR consent is set to true
    // before this initialization call.
    String tag = NamedMarker.getInstance().tag;
    Tapsell.initializeWithStackTrace(application, tapsellAppKey, tag == null ? "" : tag);
  }

  public TapsellAdMobAdapter() {
    super();
    variant = 1;
    setAdNetwork(AdNetworkEnum.AD_MOB);
  }

  @Override
  public final boolean checkClassExistInShowing(Activity context) {
    // Any variant other than 0 is treated as AdMob, here and in every switch below.
    switch (this.variant) {
      case 0:
        // No extra log is written on this path, because checkClassExistInRequest already logs the
        // Tapsell error before it returns false.
        if (!checkClassExistInRequest()) {
          ErrorNotifier.notifyError(context, "tapsell imp error");
          return false;
        }
        break;
      default:
        Logger2.log(
            Log.DEBUG,
            Logger2.formatTag("AdMobImp"),
            "checkClassExistInShowing",
            null);
        if (!CheckUtils.classExists("com.google.android.gms.ads.MobileAds")) {
          Logger2.error("AdMobImp", "admob imp error");
          ErrorNotifier.notifyError(context, "admob imp error");
          return false;
        }
        break;
    }
    return true;
  }

  @Override
  public void showAd(
      Activity activity,
      ShowParameter showParameter,
      String videoId,
      AdTypeEnum adType,
      MessageDao messageDao) {
    switch (this.variant) {
      case 0:
        // Only rewarded and interstitial ads get the zone model copied onto the cached LoadedAd,
        // which is looked up by the zone's local id. A missing entry is skipped, and the base
        // showAd still runs.
        if (adType.equals(AdTypeEnum.REWARDED_VIDEO) || adType.equals(AdTypeEnum.INTERSTITIAL)) {
          LoadedAd loadedAd = (LoadedAd) loadedAds.get(showParameter.getZoneLocalId());
          if (loadedAd != null) {
            loadedAd.zoneModel = showParameter.zoneModel;
          }
        }
        super.showAd(activity, showParameter, videoId, adType, messageDao);
        break;
      default:
        super.showAd(activity, showParameter, videoId, adType, messageDao);
        break;
    }
  }

  @Override
  public final void loadRewardedVideo(String zoneId) {
    switch (this.variant) {
      case 0:
        requestAd(zoneId, new TapsellRewardedVideo(2));
        break;
      default:
        {
          // The cast requires the request settings' extra to be an AdRequest or null; any other
          // type throws ClassCastException before a request is made.
          AdRequest extra = (AdRequest) requestSettings.getExtra();
          requestAd(zoneId, new RewardedVideoLoader(extra));
          break;
        }
    }
  }

  @Override
  public final void loadInterstitial(String zoneId) {
    switch (this.variant) {
      case 0:
        requestAd(zoneId, new TapsellInterstitialAd());
        break;
      default:
        {
          AdRequest extra = (AdRequest) requestSettings.getExtra();
          requestAd(zoneId, new InterstitialListener(extra));
          break;
        }
    }
  }

  @Override
  public void loadBanner(String zoneId) {
    switch (this.variant) {
      case 0:
        requestAd(zoneId, new TapsellStandardBanner(1));
        break;
      // For AdMob this method does nothing, so no banner request is sent.
      default:
        break;
    }
  }

  @Override
  public final void loadNativeAd(String zoneId) {
    switch (this.variant) {
      case 0:
        requestAd(zoneId, new TapsellRewardedVideo(2));
        break;
      default:
        {
          AdRequest extra = (AdRequest) requestSettings.getExtra();
          requestAd(zoneId, new RewardedListener(extra));
          break;
        }
    }
  }

  @Override
  public final void loadVideoAd(String zoneId) {
    switch (this.variant) {
      case 0:
        requestAd(zoneId, new TapsellInterstitialVideoAd());
        break;
      default:
        {
          AdRequest extra = (AdRequest) requestSettings.getExtra();
          requestAd(zoneId, new VideoAdLoader(extra));
          break;
        }
    }
  }

  @Override
  public final boolean checkClassExistInRequest() {
    switch (this.variant) {
      case 0:
        if (!CheckUtils.classExists("ir.tapsell.sdk.Tapsell")) {
          Logger2.error("TapsellImp", "tapsell imp error");
          return false;
        }
        break;
      default:
        Logger2.log(
            Log.DEBUG, Logger2.formatTag("AdMobImp"), "checkClassExistInRequest", null);
        if (!CheckUtils.classExists("com.google.android.gms.ads.MobileAds")) {
          Logger2.error("AdMobImp", "admob imp error");
          return false;
        }
        break;
    }
    return true;
  }
}
