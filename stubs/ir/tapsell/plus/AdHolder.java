// Stand-in for the Tapsell Plus ad SDK (package ir.tapsell.plus), which no registry serves. Written
// from the project's callers (ir/ralririo/libs/ads/tapsell/TapsellManager*.java). The container and the
// layout a native ad would be shown in; TapsellPlus.createAdHolder makes it, showNativeAd takes it.
package ir.tapsell.plus;

import android.view.ViewGroup;

public final class AdHolder {
    public final ViewGroup adContainer;
    public final int layoutId;

    public AdHolder(ViewGroup adContainer, int layoutId) {
        this.adContainer = adContainer;
        this.layoutId = layoutId;
    }
}
