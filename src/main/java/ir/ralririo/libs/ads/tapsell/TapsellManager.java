package ir.ralririo.libs.ads.tapsell;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ir.ralririo.presentation.activities.ActivityContent;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.e;
import ir.tapsell.plus.ez0;
import ir.tapsell.plus.h3;
import ir.tapsell.plus.p60;
import ir.tapsell.plus.y2;

/**
 * Implements h3 by forwarding each call to TapsellPlus. Results reach callers only through the
 * listener classes in this package.
 */
public final class TapsellManager implements h3 {
    @Override
    public final void b(Activity activity, String responseId, ViewGroup adContainer) {
        p60.l(activity, "activity");
        p60.l(responseId, "responseId");
        p60.l(adContainer, "adContainer");
        TapsellPlus.destroyStandardBanner(activity, responseId, adContainer);
    }

    @Override
    public final void d(Activity activity, String zoneId, y2 onResult) {
        p60.l(activity, "activity");
        // The responseId this request reports on success is what l needs to show the ad.
        TapsellPlus.requestRewardedVideoAd(activity, zoneId, new TapsellManager$prepareRewardedAd$1(onResult));
    }

    @Override
    public final void e(ActivityContent activityContent, String responseId) {
        // Pairs with g: pass the responseId its callback reported.
        TapsellPlus.destroyNativeBanner(activityContent, responseId);
    }

    @Override
    public final void f(Application application, Activity activity, String appKey, e onInitialize) {
        p60.l(activity, "activity");
        // onInitialize receives TRUE or FALSE once the SDK reports the outcome.
        TapsellPlus.initialize(activity, appKey, new TapsellManager$initialize$1(onInitialize));
    }

    @Override
    public final void g(ActivityContent activityContent, String zoneId, FrameLayout adContainer, y2 onResult) {
        p60.l(zoneId, "zoneId");
        // activityContent serves as both the request context and the activity the ad is later
        // shown in.
        TapsellPlus.requestNativeAd(activityContent, zoneId, new TapsellManager$showNativeAd$1(this, activityContent, adContainer, onResult));
    }

    @Override
    public final void i(Activity activity, String zoneId, LayoutInflater layoutInflater, ViewGroup adContainerView, ez0 onResult) {
        p60.l(activity, "activity");
        p60.l(adContainerView, "adContainerView");
        // The banner size is always 320x50 here, whatever size the container has.
        TapsellPlus.requestStandardBannerAd(activity, zoneId, TapsellPlusBannerType.BANNER_320x50,
                new TapsellManager$showStandardBanner$1(this, activity, adContainerView, onResult));
    }

    @Override
    public final void l(Activity activity, String responseId, e onResult) {
        p60.l(activity, "activity");
        TapsellPlus.showRewardedVideoAd(activity, responseId, new TapsellManager$showRewardedAd$1(onResult));
    }
}
