/*
 * Maps between playback time and byte position for a variable-bitrate stream, using a table of
 * positions scaled to 0 to 256 at each whole percent of the duration. getSeekPoints interpolates a
 * time into a byte offset, and remapTimestamp does the reverse for a byte position. Without a
 * table the map is not seekable, so seeks go to the data start plus minimumOffset and positions
 * map to time 0.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzabj;
import com.google.android.gms.internal.ads.zzabm;
import com.google.android.gms.internal.ads.zzdw;
import com.google.android.gms.internal.ads.zzfh;

public final class VbrSeekMap implements TimestampRemapper {
    public final long dataSize;
    public final long dataStart;
    public final long durationUs;
    public final long[] seekTable;
    public final int minimumOffset;
    public final long endPosition;

    public VbrSeekMap(long j, int i, long j2, long j3, long[] jArr) {
        this.minimumOffset = i;
        this.durationUs = j2;
        this.dataSize = j3;
        this.seekTable = jArr;
        this.dataStart = j;
        // An unknown data size, -1, leaves the end position unknown as well.
        this.endPosition = j3 != -1L ? j + j3 : -1L;
    }

    @Override
    public final zzabj getSeekPoints(long j) {
        if (zzh()) {
            // Time is clamped to 0 through durationUs and then expressed as a percentage of the
            // duration.
            long timeUs = Math.max(0L, Math.min(j, this.durationUs));
            double d = (timeUs * 100.0d) / this.durationUs;
            double scaledPosition = 0.0d;
            if (d > 0.0d) {
                if (d >= 100.0d) {
                    scaledPosition = 256.0d;
                } else {
                    int i = (int) d;
                    long[] table = this.seekTable;
                    zzdw.b(table);
                    double d2 = table[i];
                    // Example: at 37.5% with table[37]=90 and table[38]=100, the position is 90 +
                    // 10 * 0.5 = 95 out of 256. After the last entry, index 99, the upper bound is
                    // 256.
                    scaledPosition = d2 + (((i == 99 ? 256.0d : table[i + 1]) - d2) * (d - i));
                }
            }
            // Continuing, 95/256 of a 1000000-byte data size rounds to 371094. The result is then
            // clamped between minimumOffset and the last byte.
            long rounded = Math.round((scaledPosition / 256.0d) * this.dataSize);
            long lastByte = this.dataSize - 1;
            long offset = Math.max(this.minimumOffset, Math.min(rounded, lastByte));
            zzabm point = new zzabm(timeUs, this.dataStart + offset);
            return new zzabj(point, point);
        }
        zzabm startPoint = new zzabm(0L, this.dataStart + this.minimumOffset);
        return new zzabj(startPoint, startPoint);
    }

    @Override
    public final long remapTimestamp(long j) {
        long j2 = j - this.dataStart;
        // Positions at or before minimumOffset, and any position when there is no table, map to
        // time 0.
        if (!zzh() || j2 <= this.minimumOffset) {
            return 0L;
        }
        long[] table = this.seekTable;
        zzdw.b(table);
        // The byte offset is scaled to the table's 0 to 256 range before the segment index i is
        // looked up.
        double d = (j2 * 256.0d) / this.dataSize;
        int i = zzfh.i(table, (long) d, true);
        long startTime = i * this.durationUs / 100L;
        long startPosition = table[i];
        int next = i + 1;
        long endTime = this.durationUs * next / 100L;
        long nextPosition;
        if (i == 99) {
            nextPosition = 256L;
        } else {
            nextPosition = table[next];
        }
        // Time is interpolated within segment i, between i% and (i+1)% of the duration. Equal
        // bounds would divide by zero, so the segment start is returned instead. Example: duration
        // 10000000 us and i=37 give 3700000 to 3800000, and d=95 between 90 and 100 lands halfway,
        // at 3750000.
        return Math.round((startPosition == nextPosition ? 0.0d : (d - startPosition) / (nextPosition - startPosition)) * (endTime - startTime)) + startTime;
    }

    @Override
    public final long zzb() {
        return this.endPosition;
    }

    @Override
    public final long zze() {
        return this.durationUs;
    }

    @Override
    public final boolean zzh() {
        // A null table marks the map as not seekable, which sends both methods above to their
        // fallbacks.
        return this.seekTable != null;
    }
}
