// Stand-in for the Tapsell Plus ad SDK (package ir.tapsell.plus), which no registry serves. Written
// from the project's callers (ir/ralririo/libs/ads/tapsell/TapsellManager*.java). Ads are a service
// of other machines, so this is a plain stand-in: initialisation succeeds, every ad request answers
// that no ad is available and every show call reports an error. Callbacks arrive on the main thread,
// after the call returns, as the listeners expect.
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public final class TapsellPlus {
    private static final String NO_AD = "No ad available (Tapsell Plus stand-in)";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TapsellPlus() {
    }

    public static void initialize(Context context, String appKey, TapsellPlusInitListener listener) {
        MAIN.post(() -> listener.onInitializeSuccess(AdNetworks.TAPSELLPLUS));
    }

    public static void requestRewardedVideoAd(Activity activity, String zoneId, AdRequestCallback callback) {
        MAIN.post(() -> callback.error(NO_AD));
    }

    public static void requestNativeAd(Activity activity, String zoneId, AdRequestCallback callback) {
        MAIN.post(() -> callback.error(NO_AD));
    }

    public static void requestStandardBannerAd(Activity activity, String zoneId, TapsellPlusBannerType bannerType,
            AdRequestCallback callback) {
        MAIN.post(() -> callback.error(NO_AD));
    }

    public static void showRewardedVideoAd(Activity activity, String responseId, AdShowListener listener) {
        MAIN.post(() -> listener.onError(new TapsellPlusErrorModel(responseId, NO_AD)));
    }

    public static AdHolder createAdHolder(Activity activity, ViewGroup adContainer, int layoutId) {
        return new AdHolder(adContainer, layoutId);
    }

    public static void showNativeAd(Activity activity, String responseId, AdHolder adHolder, AdShowListener listener) {
        MAIN.post(() -> listener.onError(new TapsellPlusErrorModel(responseId, NO_AD)));
    }

    public static void showStandardBannerAd(Activity activity, String responseId, ViewGroup adContainer,
            AdShowListener listener) {
        MAIN.post(() -> listener.onError(new TapsellPlusErrorModel(responseId, NO_AD)));
    }

    /** Nothing was shown, so nothing is removed. */
    public static void destroyStandardBanner(Activity activity, String responseId, ViewGroup adContainer) {
    }

    /** Nothing was shown, so nothing is removed. */
    public static void destroyNativeBanner(Activity activity, String responseId) {
    }
}
