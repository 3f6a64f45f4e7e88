// Stand-in for the Tapsell Plus ad SDK (package ir.tapsell.plus), which no registry serves. Written
// from the project's callers (ir/ralririo/libs/ads/tapsell/TapsellManager*.java).
// Told what happened to a shown ad; subclasses override what they need and call super.
package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public abstract class AdShowListener {
    public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
    }

    public void onClosed(TapsellPlusAdModel tapsellPlusAdModel) {
    }

    public void onRewarded(TapsellPlusAdModel tapsellPlusAdModel) {
    }

    public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
    }
}
