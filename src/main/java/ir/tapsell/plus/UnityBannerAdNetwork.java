/*
 * Unity Ads standard-banner adapter. A request stores the callback, clears loaded, and posts
 * IndexedTask 19 with the parameters to the UI thread. loadBannerView maps the banner type to a
 * Unity size, then either loads a BannerView with a UnityBannerViewListener or reports a request
 * error. Showing reports a show error whose message is built by ConfigFormatter.appendAndBuild
 * from UNITY_ADS and a fixed prefix. Destroying clears the container's views.
 */
package ir.tapsell.plus;

import android.view.ViewGroup;

import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

public final class UnityBannerAdNetwork extends StandardBannerAdNetwork {
    @Override
    public final void destroyStandardBannerAd(BannerAdHolder adHolder, ViewGroup viewGroup) {
        // The holder is ignored, and a null container is skipped without error.
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
    }

    @Override
    public final void requestStandardBannerAd(final StandardBannerAdRequestParams standardBannerAdRequestParams, MessageDao callback) {
        this.requestCallback = callback;
        // The callback is stored and loaded is reset before the work is posted, so callbacks from
        // the load see this request's state.
        this.loaded = false;
        Logger2.log(3, Logger2.formatTag("UnityAdsStandardBanner"), "requestStandardBannerAd() Called.", null);
        BinaryPaths.runOnUiThread(new IndexedTask(19, this, standardBannerAdRequestParams));
    }

    @Override
    public final void showStandardBannerAd(AdNetworkStandardShowParams adNetworkStandardShowParams) {
        this.showCallback = adNetworkStandardShowParams.getAdNetworksShowCallback();
        Logger2.log(3, Logger2.formatTag("UnityAdsStandardBanner"), "showStandardBannerAd() Called.", null);
        adNetworkStandardShowParams.getAdResponse();
        AdNetworkEnum adNetworkEnum = AdNetworkEnum.UNITY_ADS;
        String errorMessage = ConfigFormatter.appendAndBuild(adNetworkEnum, new StringBuilder("The Ad Response Is Not Instance of "));
        Logger2.log(3, Logger2.formatTag("UnityAdsStandardBanner"), errorMessage, null);
        String zoneId = adNetworkStandardShowParams.getAdNetworkZoneId();
        // The error carries the request's zone id and UNITY_ADS, and the same message that was
        // logged above.
        onShowError(new AdNetworkError2(zoneId, adNetworkEnum, errorMessage));
    }

    public final void loadBannerView(StandardBannerAdRequestParams standardBannerAdRequestParams) {
        UnityBannerSize unityBannerSize = BannerSizeMapper.toUnityBannerSize(standardBannerAdRequestParams.getTapsellPlusBannerType());
        // A null size means the banner type has no Unity equivalent, so nothing is loaded.
        if (unityBannerSize != null) {
            BannerView bannerView = new BannerView(standardBannerAdRequestParams.getActivity(), standardBannerAdRequestParams.getAdNetworkZoneId(), unityBannerSize);
            bannerView.setListener(new UnityBannerViewListener());
            bannerView.load();
            return;
        }
        String errorMessage = "This Banner Size is not Valid for Unity!";
        Logger2.logError("UnityAdsStandardBanner", errorMessage);
        // The failure goes through onRequestError using the zone id from the same parameters.
        onRequestError(new AdNetworkError2(standardBannerAdRequestParams.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS, errorMessage));
    }
}
