/*
 * Maps the outcome of showing a native ad to a Boolean: onOpened reports TRUE and onError reports
 * FALSE. Show events not overridden here report nothing to $onResult.
 */
package ir.ralririo.libs.ads.tapsell;

import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.ResultCallback;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public final class TapsellManager$showNativeBannerAd$1 extends AdShowListener {
    final ResultCallback $onResult;

    public TapsellManager$showNativeBannerAd$1(ResultCallback onResult) {
        this.$onResult = onResult;
    }

    @Override
    public void onError(TapsellPlusErrorModel errorModel) {
        super.onError(errorModel);
        this.$onResult.invoke(Boolean.FALSE);
    }

    @Override
    public void onOpened(TapsellPlusAdModel adModel) {
        super.onOpened(adModel);
        this.$onResult.invoke(Boolean.TRUE);
    }
}
