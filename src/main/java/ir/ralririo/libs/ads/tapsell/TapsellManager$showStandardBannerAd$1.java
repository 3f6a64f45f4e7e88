/*
 * Reduces the events of showing a standard banner to a Boolean for $onResult: TRUE once the banner
 * opens and FALSE on error. Events this class does not override produce no result.
 */
package ir.ralririo.libs.ads.tapsell;

import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.ResultCallback;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public final class TapsellManager$showStandardBannerAd$1 extends AdShowListener {
    final ResultCallback $onResult;

    public TapsellManager$showStandardBannerAd$1(ResultCallback resultCallback) {
        this.$onResult = resultCallback;
    }

    @Override
    public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
        super.onError(tapsellPlusErrorModel);
        this.$onResult.invoke(Boolean.FALSE);
    }

    @Override
    public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
        super.onOpened(tapsellPlusAdModel);
        this.$onResult.invoke(Boolean.TRUE);
    }
}
