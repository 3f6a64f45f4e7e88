/*
 * Handles the reply to a native-ad request and, on success, goes straight on to show the ad inside
 * the captured container using the native_banner layout. A request error reaches onResult as
 * (FALSE, null) and no show is attempted. On a response, a y11 built from onResult, the ad model
 * and 0 is wrapped in a TapsellManager$showNativeBannerAd$1 listener for the show call.
 */
package ir.ralririo.libs.ads.tapsell;

import android.app.Activity;
import android.view.ViewGroup;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.y11;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TapsellManager$showNativeAd$1 extends AdRequestCallback {
    final TapsellManager this$0;
    final Activity $activity;
    final ViewGroup $adContainer;
    final Function2 $onResult;

    public TapsellManager$showNativeAd$1(TapsellManager tapsellManager, Activity activity, ViewGroup viewGroup, Function2 onResult) {
        this.this$0 = tapsellManager;
        this.$activity = activity;
        this.$adContainer = viewGroup;
        this.$onResult = onResult;
    }

    // Entry point for the show callback to report whether the ad was shown.
    public static Unit notifyShown(Function2 onResult, TapsellPlusAdModel tapsellPlusAdModel, boolean shown) {
        return response$lambda$0(onResult, tapsellPlusAdModel, shown);
    }

    /**
     * Passes the shown flag through unchanged and adds the model's responseId. For example, shown
     * true with a model reports true plus that model's responseId, and a null model reports null
     * in its place.
     */
    private static final Unit response$lambda$0(Function2 onResult, TapsellPlusAdModel tapsellPlusAdModel, boolean shown) {
        onResult.invoke(shown, tapsellPlusAdModel != null ? tapsellPlusAdModel.getResponseId() : null);
        return Unit.INSTANCE;
    }

    @Override
    public void error(String message) {
        super.error(message);
        $onResult.invoke(Boolean.FALSE, null);
    }

    @Override
    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
        super.response(tapsellPlusAdModel);
        Activity activity = $activity;
        String responseId = tapsellPlusAdModel != null ? tapsellPlusAdModel.getResponseId() : null;
        ViewGroup adContainer = $adContainer;
        Function2 onResult = $onResult;
        // The show listener below reports through this y11 object. The responseId given to
        // showNativeAd is null when the model is null.
        y11 onShown = new y11(onResult, tapsellPlusAdModel, 0);
        TapsellPlus.showNativeAd(activity, responseId, TapsellPlus.createAdHolder(activity, adContainer, R.layout.native_banner),
                new TapsellManager$showNativeBannerAd$1(onShown));
    }
}
