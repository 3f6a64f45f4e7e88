/*
 * Adapts AppLovin incentivized interstitials to the shared ad-network adapter. requestAd checks
 * the SDK, creates an interstitial for the zone id and hands preloading to a runnable. showAd
 * reports failure through onShowFailed in both of its branches. Each error is an AdNetworkError2
 * tagged with the APPLOVIN network and the zone id.
 */
package ir.tapsell.plus;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class AppLovinRewardedVideoAdapter extends BaseAdNetworkAdapter {

    /**
     * Starts AppLovin preloading with the given listener; because it is static, a caller needs no
     * adapter instance to use it.
     */
    public static void preloadAd(AppLovinIncentivizedInterstitial appLovinIncentivizedInterstitial, AppLovinAdLoadListener appLovinAdLoadListener) {
        appLovinIncentivizedInterstitial.preload(appLovinAdLoadListener);
    }

    @Override
    public final void requestAd(GeneralAdRequestParams adRequest, MessageDao dispatcher) {
        // Stored before the SDK check, so the dispatcher is already in place on both the failure
        // path and the success path.
        this.requestCallback = dispatcher;
        Logger2.log(3, Logger2.formatTag("AppLovinRewardedVideo"), "requestRewardedVideoAd", null);
        AppLovinSdk sdk = AppLovinSdk.getInstance(adRequest.getActivity());
        // A null SDK for this activity ends the request at once with a failure, and no
        // interstitial is created.
        if (sdk == null) {
            Logger2.logError("AppLovinRewardedVideo", "sdk not initialized");
            onRequestFailed(new AdNetworkError2(adRequest.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "sdk not initialized"));
            return;
        }
        AppLovinIncentivizedInterstitial incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(adRequest.getAdNetworkZoneId(), sdk);
        AppLovinRewardedLoadListener listener = new AppLovinRewardedLoadListener();
        // Preloading is handed to BinaryPaths.execute inside a kind-0 DispatchRunnable, so this
        // method returns without waiting for the ad to load.
        BinaryPaths.execute(new DispatchRunnable(0, incentivizedInterstitial, listener));
    }

    @Override
    public final void showAd(AdNetworkShowParams showParams) {
        super.showAd(showParams);
        Logger2.log(3, Logger2.formatTag("AppLovinRewardedVideo"), "showRewardedVideoAd() Called.", null);
        AdNetworkError2 error;
        if (AppLovinSdk.getInstance(showParams.getActivity()) == null) {
            Logger2.logError("AppLovinRewardedVideo", "sdk not initialized");
            error = new AdNetworkError2(showParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "sdk not initialized");
        } else {
            // Any ad response is reported as not being an AppLovin ad, so showing always fails here.
            showParams.getAdResponse();
            // The message is built twice from the same prefix: once for the log line and once for
            // the error passed to onShowFailed.
            StringBuilder builder = new StringBuilder("The Ad Response Is Not Instance of ");
            AdNetworkEnum network = AdNetworkEnum.APPLOVIN;
            String message = ConfigFormatter.appendNetworkName(network, builder);
            Logger2.log(3, Logger2.formatTag("AppLovinRewardedVideo"), message, null);
            error = new AdNetworkError2(showParams.getAdNetworkZoneId(), network,
                    ConfigFormatter.appendNetworkName(network, new StringBuilder("The Ad Response Is Not Instance of ")));
        }
        onShowFailed(error);
    }

    public AppLovinRewardedVideoAdapter(int i) {
        super(i);
    }
}
