/*
 * Extends zzzx by passing its four constructor values through unchanged. It fixes zzb at -1 and
 * remaps its input linearly above an offset.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzzx;

/**
 * Seeker for constant bitrate streams.
 */
public final class ConstantBitrateSeeker extends zzzx implements TimestampRemapper {

    public ConstantBitrateSeeker(long inputLength, long firstFramePosition, int bitrate, int frameSize) {
        super(inputLength, firstFramePosition, bitrate, frameSize);
    }

    @Override
    public final long zzb() {
        return -1L;
    }

    @Override
    public final long remapTimestamp(long timeUs) {
        // Subtracts the inherited b, clamps at 0, multiplies by 8000000 and then divides by the
        // inherited e; with b=200 and e=64000, an input of 1000 gives 100000. Multiplying first
        // keeps integer precision.
        return Math.max(0L, timeUs - b) * 8000000L / e;
    }
}
