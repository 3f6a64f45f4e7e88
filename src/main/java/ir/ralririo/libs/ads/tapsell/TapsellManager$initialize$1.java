/*
 * Adapts TapsellPlus initialization events into a single Boolean result: TRUE on success and FALSE
 * on failure. The ad-network and error details are dropped.
 */
package ir.ralririo.libs.ads.tapsell;

import ir.tapsell.plus.ResultCallback;
import ir.tapsell.plus.TapsellPlusInitListener;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;

public final class TapsellManager$initialize$1 implements TapsellPlusInitListener {
    /**
     * May be null; both handlers then do nothing, so initialization can run with no one listening
     * for the result.
     */
    final ResultCallback $onInitialize;

    public TapsellManager$initialize$1(ResultCallback resultCallback) {
        this.$onInitialize = resultCallback;
    }

    @Override
    public void onInitializeFailed(AdNetworks adNetworks, AdNetworkError adNetworkError) {
        ResultCallback resultCallback = $onInitialize;
        if (resultCallback != null) {
            resultCallback.invoke(Boolean.FALSE);
        }
    }

    @Override
    public void onInitializeSuccess(AdNetworks adNetworks) {
        ResultCallback resultCallback = $onInitialize;
        if (resultCallback != null) {
            resultCallback.invoke(Boolean.TRUE);
        }
    }
}
