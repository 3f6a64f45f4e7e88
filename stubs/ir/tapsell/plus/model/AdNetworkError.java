// Stand-in for the Tapsell Plus ad SDK (package ir.tapsell.plus), which no registry serves. Written
// from the project's callers (ir/ralririo/libs/ads/tapsell/TapsellManager*.java).
// Why initialisation failed: a message and where it came from.
package ir.tapsell.plus.model;

public final class AdNetworkError {
    public final String errorMessage;
    public final String source;

    public AdNetworkError(String errorMessage, String source) {
        this.errorMessage = errorMessage;
        this.source = source;
    }
}
