/*
 * Handles the reply to a standard banner request and, when a banner arrives, shows it right away
 * in the captured container view. A failed request reports (FALSE, null) to onResult and stops
 * there. A successful one builds a y11 from onResult, the ad model and 1, and hands it to a
 * TapsellManager$showStandardBannerAd$1 listener for the show call.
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

public final class TapsellManager$showStandardBanner$1 extends AdRequestCallback {
    final TapsellManager this$0;
    final Activity $activity;
    final ViewGroup $adContainerView;
    final Function2 $onResult;

    public TapsellManager$showStandardBanner$1(TapsellManager tapsellManager, Activity activity, ViewGroup viewGroup, Function2 onResult) {
        this.this$0 = tapsellManager;
        this.$activity = activity;
        this.$adContainerView = viewGroup;
        this.$onResult = onResult;
    }

    // Entry point for the show callback to report whether the banner was shown.
    public static Unit notifyShown(Function2 onResult, TapsellPlusAdModel tapsellPlusAdModel, boolean shown) {
        return response$lambda$0(onResult, tapsellPlusAdModel, shown);
    }

    /**
     * Reports the shown flag together with the model's responseId, falling back to null when no
     * model is given.
     */
    private static final Unit response$lambda$0(Function2 onResult, TapsellPlusAdModel tapsellPlusAdModel, boolean shown) {
        onResult.invoke(shown, tapsellPlusAdModel != null ? tapsellPlusAdModel.getResponseId() : null);
        return Unit.INSTANCE;
    }

    @Override
    public void error(String message) {
        super.error(message);
        this.$onResult.invoke(Boolean.FALSE, null);
    }

    @Override
    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
        super.response(tapsellPlusAdModel);
        Activity activity = $activity;
        // A null model leads to a null responseId being passed to showStandardBannerAd.
        String responseId = tapsellPlusAdModel != null ? tapsellPlusAdModel.getResponseId() : null;
        ViewGroup adContainerView = $adContainerView;
        Function2 onResult = $onResult;
        y11 onShown = new y11(onResult, tapsellPlusAdModel, 1);
        TapsellPlus.showStandardBannerAd(activity, responseId, adContainerView, new TapsellManager$showStandardBannerAd$1(onShown));
    }
}
