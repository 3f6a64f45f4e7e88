/*
 * adjustTimestamp ignores the effect and returns the given timestamp unchanged.
 */
package ir.tapsell.plus;

import androidx.media3.common.Effect;

public abstract class EffectTimestamps {
    public static long adjustTimestamp(final Effect effect, final long n) {
        return n;
    }
}
