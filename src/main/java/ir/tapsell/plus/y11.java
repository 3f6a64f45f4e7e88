package ir.tapsell.plus;

import ir.ralririo.libs.ads.tapsell.TapsellManager$showNativeAd$1;
import ir.ralririo.libs.ads.tapsell.TapsellManager$showStandardBanner$1;
import ir.tapsell.plus.model.TapsellPlusAdModel;

import kotlin.jvm.functions.Function2;

/**
 * Passes the shown flag of a Tapsell native ad (kind 0) or standard banner (kind 1) on to the
 * caller's onResult, with the response id of the requested ad.
 */
public final class y11 implements ResultCallback {
    public final Function2 onResult;
    public final TapsellPlusAdModel adModel;
    public final int kind;

    public y11(Function2 onResult, TapsellPlusAdModel adModel, int kind) {
        this.onResult = onResult;
        this.adModel = adModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object shown) {
        if (this.kind == 0) {
            return TapsellManager$showNativeAd$1.notifyShown(this.onResult, this.adModel, (Boolean) shown);
        }
        return TapsellManager$showStandardBanner$1.notifyShown(this.onResult, this.adModel, (Boolean) shown);
    }
}
