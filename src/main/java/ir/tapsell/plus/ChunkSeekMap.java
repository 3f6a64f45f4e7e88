/*
 * Converts between two parallel long arrays by linear interpolation and exposes the result through
 * TimestampRemapper. remapTimestamp interpolates from timesUs into positions. getSeekPoints clamps
 * a time to durationUs and interpolates in the other direction, from positions into timesUs.
 */
package ir.tapsell.plus;

import android.util.Pair;

import com.google.android.gms.internal.ads.zzabj;
import com.google.android.gms.internal.ads.zzabm;
import com.google.android.gms.internal.ads.zzfh;

public final class ChunkSeekMap implements TimestampRemapper {
    public final long[] positions;
    public final long[] timesUs;
    public final long durationUs;

    public ChunkSeekMap(long[] jArr, long[] jArr2, long j) {
        this.timesUs = jArr;
        this.positions = jArr2;
        // When the duration argument equals this sentinel constant, the duration is taken from the
        // last element of the second array, passed through zzfh.q. An empty second array then
        // throws ArrayIndexOutOfBoundsException.
        this.durationUs = j == -9223372036854775807L ? zzfh.q(jArr2[jArr2.length - 1]) : j;
    }

    public static Pair<Long, Long> interpolate(long timeUs, long[] keys, long[] values) {
        double d;
        // The index from zzfh.i selects the left neighbour. If it is the last entry, the stored
        // key and value are returned unchanged.
        int index = zzfh.i(keys, timeUs, true);
        long key0 = keys[index];
        long key1 = values[index];
        int index2 = index + 1;

        if (index2 == keys.length) {
            return Pair.create(key0, key1);
        } else {
            long key2 = keys[index2];
            if (key2 == key0) {
                d = 0.0d;
            } else {
                // This is the fraction of the way between the two neighbouring keys, and equal
                // keys give 0 so nothing is divided by zero. Example: keys {0, 100}, values {0,
                // 1000}, timeUs 50 at index 0 give d = 0.5 and value 500.
                d = ((double) timeUs - key0) / (key2 - key0);
            }
            long value1 = key1 + ((long) (d * ((double) (values[index2] - key1))));
            // Unlike the last-entry branch, the first element of this pair is the requested time,
            // not the neighbouring key.
            return Pair.create(timeUs, value1);
        }
    }

    @Override
    public boolean zzh() {
        return true;
    }

    @Override
    public long remapTimestamp(long j) {
        return zzfh.q((Long) interpolate(j, this.timesUs, this.positions).second);
    }

    @Override
    public long zze() {
        return this.durationUs;
    }

    @Override
    public zzabj getSeekPoints(long timeUs) {
        long s = zzfh.s(Math.max(0L, Math.min(timeUs, this.durationUs)));
        // The clamped value is looked up among positions, the reverse of the lookup in
        // remapTimestamp.
        Pair interpolate = interpolate(s, this.positions, this.timesUs);
        long timeMs = zzfh.q((Long) interpolate.first);
        long longValue = (Long) interpolate.second;
        zzabm var = new zzabm(timeMs, longValue);
        // The single computed point serves as both seek points.
        return new zzabj(var, var);
    }

    @Override
    public long zzb() {
        return -1L;
    }
}
