/*
 * Acts as a Guava Supplier whose get calls one of five static builder helpers with the stored
 * renderers factory, and the type of the result depends on which helper runs.
 */
package ir.tapsell.plus;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

/**
 * Supplies player components built from a {@link RenderersFactory}.
 */
public final class PlayerBuilderSupplier implements Supplier {
    /**
     * 0 uses the DefaultPreloadManager helper g, 1 to 3 use ExoPlayer.Builder a, f and q, and
     * every other value falls through to n.
     */
    public final int kind;
    public final RenderersFactory renderersFactory;

    public PlayerBuilderSupplier(RenderersFactory builder, int i) {
        this.kind = i;
        this.renderersFactory = builder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.g(this.renderersFactory);
            case 1:
                return ExoPlayer.Builder.a(this.renderersFactory);
            case 2:
                return ExoPlayer.Builder.f(this.renderersFactory);
            case 3:
                return ExoPlayer.Builder.q(this.renderersFactory);
            default:
                return ExoPlayer.Builder.n(this.renderersFactory);
        }
    }
}
