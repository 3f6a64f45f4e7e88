/*
 * Guava Supplier that passes the captured SimpleBasePlayer.State to one of eight static
 * SimpleBasePlayer methods, chosen by index, and returns the result.
 */
package ir.tapsell.plus;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier2 implements Supplier {
    /**
     * Indexes 0 to 6 each have a case. Index 7 and every other value, negatives included, call g.
     */
    public final int index;
    public final SimpleBasePlayer.State state;

    public PlayerStateSupplier2(SimpleBasePlayer.State state, int i) {
        this.index = i;
        this.state = state;
    }

    /**
     * Each get call invokes the chosen method again; nothing is cached between calls.
     */
    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.index) {
            case 0:
                return SimpleBasePlayer.L(this.state);
            case 1:
                return SimpleBasePlayer.S(this.state);
            case 2:
                return SimpleBasePlayer.H(this.state);
            case 3:
                return SimpleBasePlayer.l0(this.state);
            case 4:
                return SimpleBasePlayer.G(this.state);
            case 5:
                return SimpleBasePlayer.f(this.state);
            case 6:
                return SimpleBasePlayer.n(this.state);
            default:
                return SimpleBasePlayer.g(this.state);
        }
    }
}
