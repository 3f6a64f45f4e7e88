/*
 * Defers a lookup on a SimpleBasePlayer.State and an index until get() is called, then dispatches
 * by kind to one of three static SimpleBasePlayer helpers.
 */
package ir.tapsell.plus;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier
        implements Supplier {
    public final SimpleBasePlayer.State state;
    public final int index;
    /**
     * 0 calls w, 1 calls M and any other value calls u; each receives the stored state and index.
     */
    public final int kind;

    public PlayerStateSupplier(SimpleBasePlayer.State state, int index, int type) {
        kind = type;
        this.state = state;
        this.index = index;
    }

    /**
     * Every get() repeats the call, so results are not cached between calls.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0 -> {
                SimpleBasePlayer.State state = this.state;
                return SimpleBasePlayer.w(state, index);
            }
            case 1 -> {
                SimpleBasePlayer.State state = this.state;
                return SimpleBasePlayer.M(state, index);
            }
            default -> {
                SimpleBasePlayer.State state = this.state;
                return SimpleBasePlayer.u(state, index);
            }
        }

    }
}
