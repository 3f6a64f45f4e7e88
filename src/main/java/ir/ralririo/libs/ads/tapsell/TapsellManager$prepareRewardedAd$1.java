/*
 * Turns the outcome of a rewarded-video request into a two-argument result. An error reports FALSE
 * with no responseId, and a response reports TRUE with the model's responseId.
 */
package ir.ralririo.libs.ads.tapsell;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.model.TapsellPlusAdModel;

import kotlin.jvm.functions.Function2;

public final class TapsellManager$prepareRewardedAd$1 extends AdRequestCallback {
    final Function2 $onResult;

    public TapsellManager$prepareRewardedAd$1(Function2 onResult) {
        this.$onResult = onResult;
    }

    @Override
    public void error(String message) {
        super.error(message);
        $onResult.invoke(Boolean.FALSE, null);
    }

    @Override
    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
        super.response(tapsellPlusAdModel);
        // A null model still reports TRUE, just with a null responseId.
        $onResult.invoke(Boolean.TRUE, tapsellPlusAdModel != null ? tapsellPlusAdModel.getResponseId() : null);
    }
}
