/*
 * Adapts AppLovin to the standard banner flow of StandardBannerBase. Loading stores the request
 * callback and clears the loaded flag, then resolves the AppLovin SDK for the activity and maps
 * the requested banner type to an AppLovin size. If either step yields null, it reports failure
 * through onRequestFailed with a message naming the cause. Otherwise it hands the SDK, size and
 * params to BinaryPaths.execute. Showing stores the network's show callback before queuing its own
 * task through the same executor.
 */
package ir.tapsell.plus;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

import java.util.concurrent.atomic.AtomicInteger;

public final class AppLovinStandardBannerAdapter extends StandardBannerBase {
    static {
        new AtomicInteger(1);
    }

    /**
     * Builds an AppLovinAdView for the request's zone id and activity and gives it a freshly
     * generated view id. It attaches listener objects for load, display and view events, then
     * starts loading the next ad.
     */
    public static void createAdView(AppLovinSdk appLovinSdk, AppLovinAdSize appLovinAdSize, StandardBannerAdRequestParams standardBannerAdRequestParams) {
        AppLovinAdView appLovinAdView = new AppLovinAdView(appLovinSdk, appLovinAdSize, standardBannerAdRequestParams.getAdNetworkZoneId(), standardBannerAdRequestParams.getActivity());
        appLovinAdView.setId(View.generateViewId());
        appLovinAdView.setAdLoadListener(new AdLoadListenerStub());
        appLovinAdView.setAdDisplayListener(new AdDisplayListenerStub());
        appLovinAdView.setAdViewEventListener(new EmptyAdViewListener());
        appLovinAdView.loadNextAd();
    }

    /**
     * A null container is ignored. Otherwise every child view is removed, whatever the holder
     * argument contains.
     */
    @Override
    public final void removeViews(AdViewHolder adViewHolder, ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
    }

    @Override
    public final void loadBanner(StandardBannerAdRequestParams standardBannerAdRequestParams, ImageLoader imageLoader) {
        // The callback is stored before any early return, and loaded is cleared so that state from
        // an earlier request does not carry over to this one.
        this.requestCallback = imageLoader;
        this.loaded = false;
        AdLog.log(3, AdLog.tag("AppLovinStandardBanner"), "requestStandardBannerAd() Called.", null);
        AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(standardBannerAdRequestParams.getActivity());
        // A null SDK instance ends the request with an "sdk not initialized" error before any size
        // mapping is tried.
        if (appLovinSdk == null) {
            AdLog.error("AppLovinStandardBanner", "sdk not initialized");
            onRequestFailed(new AdNetworkError2(standardBannerAdRequestParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "sdk not initialized"));
            return;
        }
        AppLovinAdSize appLovinSize = BannerSizeMapper.toAppLovinSize(standardBannerAdRequestParams.getTapsellPlusBannerType());
        // A banner type with no AppLovin equivalent maps to null and fails the request with a size
        // error instead of loading.
        if (appLovinSize == null) {
            AdLog.error("AppLovinStandardBanner", "This Banner Size is not Valid for AppLovin!");
            onRequestFailed(new AdNetworkError2(standardBannerAdRequestParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "This Banner Size is not Valid for AppLovin!"));
        } else {
            // ActionRunnable receives this adapter, the resolved SDK, the size and the params,
            // together with the code 3, and runs through BinaryPaths.execute rather than inline
            // here.
            BinaryPaths.execute(new ActionRunnable(this, appLovinSdk, appLovinSize, standardBannerAdRequestParams, 3));
        }
    }

    @Override
    public final void showAd(AdNetworkStandardShowParams adNetworkStandardShowParams) {
        // The show callback is saved first, so it is already stored if the response check below
        // throws.
        this.showCallback = adNetworkStandardShowParams.getAdNetworksShowCallback();
        if (adNetworkStandardShowParams.getAdResponse() != null) {
            throw new ClassCastException();
        }
        // TaskRunnable receives the code 22, this adapter and the show params, and is queued
        // through the same executor used for loading.
        BinaryPaths.execute(new TaskRunnable(22, this, adNetworkStandardShowParams));
    }
}
