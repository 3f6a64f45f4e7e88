/*
 * Runnable that applies one of three static PreloadMediaSource operations to a given source.
 * action picks the operation: 0 runs b, 1 runs c, and any other value runs d.
 */
package ir.tapsell.plus;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class PreloadTask implements Runnable {
    public final PreloadMediaSource mediaSource;
    public final int action;
    @Override
    public final void run() {
        switch (action) {
            case 0:
                PreloadMediaSource.b(mediaSource);
                break;
            case 1:
                PreloadMediaSource.c(mediaSource);
                break;
            default:
                PreloadMediaSource.d(mediaSource);
                break;
        }
    }

    public PreloadTask(PreloadMediaSource preloadMediaSource, int i) {
        this.action = i;
        this.mediaSource = preloadMediaSource;
    }
}
