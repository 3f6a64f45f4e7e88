/*
 * Converts the events of a rewarded-video show into AdOutcome values passed to $onResult: CLOSED,
 * ERROR or REWARDED, one for each event. Each handler calls the superclass first and then reports.
 */
package ir.ralririo.libs.ads.tapsell;

import ir.tapsell.plus.AdOutcome;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.ResultCallback;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

/**
 * Each overridden event invokes $onResult on its own, so one show can report more than one
 * AdOutcome value.
 */
public final class TapsellManager$showRewardedAd$1 extends AdShowListener {
    /**
     * Must be non-null, because the handlers invoke it without checking, unlike the initialize
     * listener.
     */
    final ResultCallback $onResult;

    public TapsellManager$showRewardedAd$1(ResultCallback resultCallback) {
        this.$onResult = resultCallback;
    }

    @Override
    public void onClosed(TapsellPlusAdModel tapsellPlusAdModel) {
        super.onClosed(tapsellPlusAdModel);
        this.$onResult.invoke(AdOutcome.CLOSED);
    }

    @Override
    public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
        super.onError(tapsellPlusErrorModel);
        this.$onResult.invoke(AdOutcome.ERROR);
    }

    @Override
    public void onRewarded(TapsellPlusAdModel tapsellPlusAdModel) {
        super.onRewarded(tapsellPlusAdModel);
        this.$onResult.invoke(AdOutcome.REWARDED);
    }
}
