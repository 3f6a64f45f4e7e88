package ir.ralririo.libs.ads.tapsell;

import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.as0;
import ir.tapsell.plus.j00;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

/**
 * Each overridden event invokes $onResult on its own, so one show can report more than one as0
 * value.
 */
public final class TapsellManager$showRewardedAd$1 extends AdShowListener {
    final j00 $onResult;

    public TapsellManager$showRewardedAd$1(j00 resultCallback) {
        this.$onResult = resultCallback;
    }

    @Override
    public void onClosed(TapsellPlusAdModel tapsellPlusAdModel) {
        super.onClosed(tapsellPlusAdModel);
        this.$onResult.invoke(as0.CLOSED);
    }

    @Override
    public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
        super.onError(tapsellPlusErrorModel);
        this.$onResult.invoke(as0.ERROR);
    }

    @Override
    public void onRewarded(TapsellPlusAdModel tapsellPlusAdModel) {
        super.onRewarded(tapsellPlusAdModel);
        this.$onResult.invoke(as0.REWARDED);
    }
}
