/*
 * Keeps the VastRequestListener given at construction and is typed as a
 * TapsellPrerollErrorListener.
 */
package ir.tapsell.plus;

import ir.tapsell.sdk.preroll.TapsellPrerollErrorListener;

public final class VastErrorForwarder implements TapsellPrerollErrorListener {
    public final VastRequestListener listener;

    public VastErrorForwarder(VastRequestListener listener) {
        this.listener = listener;
    }
}
