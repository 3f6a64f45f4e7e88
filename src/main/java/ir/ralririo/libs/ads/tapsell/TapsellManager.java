/*
 * Holds no fields, so every call stands alone, and any ordering between calls is up to the caller,
 * such as carrying a responseId from one call to another. Methods that take a zone ID start a
 * request. Methods that take a responseId act on an ad that an earlier request reported.
 */
package ir.ralririo.libs.ads.tapsell;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ir.ralririo.presentation.activities.ActivityContent;
import ir.tapsell.plus.AdDisplayer;
import ir.tapsell.plus.AdListener;
import ir.tapsell.plus.CallbackRouter;
import ir.tapsell.plus.RegistrationAction;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusBannerType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements AdDisplayer by forwarding each call to TapsellPlus. Results reach callers only through the
 * listener classes in this package.
 */
public final class TapsellManager implements AdDisplayer {
    @Override
    public final void showBanner(Activity activity, String responseId, ViewGroup adContainer) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(responseId, "responseId");
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        TapsellPlus.destroyStandardBanner(activity, responseId, adContainer);
    }

    @Override
    public final void showInterstitial(Activity activity, String zoneId, AdListener onResult) {
        // Only activity is null-checked here; zoneId and onResult go to the SDK and to the
        // listener as given.
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The responseId this request reports on success is what loadRewarded needs to show the ad.
        TapsellPlus.requestRewardedVideoAd(activity, zoneId, new TapsellManager$prepareRewardedAd$1(onResult));
    }

    @Override
    public final void showContent(ActivityContent activityContent, String responseId) {
        // Pairs with showInline: pass the responseId its callback reported.
        TapsellPlus.destroyNativeBanner(activityContent, responseId);
    }

    @Override
    public final void initialize(Application application, Activity activity, String appKey, CallbackRouter onInitialize) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The result reaches onInitialize through TapsellManager$initialize$1, which skips the
        // call when onInitialize is null. The application argument is not used.
        TapsellPlus.initialize(activity, appKey, new TapsellManager$initialize$1(onInitialize));
    }

    @Override
    public final void showInline(ActivityContent activityContent, String zoneId, FrameLayout adContainer, AdListener onResult) {
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        // The listener captures this manager, the activity and the container, so that a successful
        // request can go straight on to showing the ad in adContainer.
        TapsellPlus.requestNativeAd(activityContent, zoneId, new TapsellManager$showNativeAd$1(this, activityContent, adContainer, onResult));
    }

    @Override
    public final void inflateNative(Activity activity, String zoneId, LayoutInflater layoutInflater, ViewGroup adContainerView, RegistrationAction onResult) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adContainerView, "adContainerView");
        // Requests a fixed 320x50 banner. layoutInflater is not used, and the listener shows the
        // banner in adContainerView once the request succeeds.
        TapsellPlus.requestStandardBannerAd(activity, zoneId, TapsellPlusBannerType.BANNER_320x50,
                new TapsellManager$showStandardBanner$1(this, activity, adContainerView, onResult));
    }

    @Override
    public final void loadRewarded(Activity activity, String responseId, CallbackRouter onResult) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Expects the responseId reported by the rewarded-video request; each show event then
        // reaches onResult as an AdOutcome.
        TapsellPlus.showRewardedVideoAd(activity, responseId, new TapsellManager$showRewardedAd$1(onResult));
    }
}
