// Stand-in for the Tapsell Plus ad SDK (package ir.tapsell.plus), which no registry serves. Written
// from the project's callers (ir/ralririo/libs/ads/tapsell/TapsellManager*.java).
// Told how an ad request ended; subclasses override what they need and call super.
package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusAdModel;

public abstract class AdRequestCallback {
    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
    }

    public void error(String message) {
    }
}
