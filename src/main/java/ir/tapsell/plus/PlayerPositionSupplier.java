/*
 * Holds one fixed millisecond value and serves two media3 callbacks with it. get returns it
 * through PositionUtils.fromMillis, and shouldEvictSample passes it with the sample deque to
 * SlidingWeightedAverageBandwidthStatistic.b.
 */
package ir.tapsell.plus;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class PlayerPositionSupplier implements SimpleBasePlayer.PositionSupplier,
        SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {

    public final long positionMs;

    public PlayerPositionSupplier(long j) {
        this.positionMs = j;
    }

    @Override
    public long get() {
        return PositionUtils.fromMillis(this.positionMs);
    }

    @Override
    public boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.b(this.positionMs, deque);
    }
}
