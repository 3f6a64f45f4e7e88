/*
 * Keeps parallel tables of byte offsets and time keys for seeking in a stream and answers a seek
 * time with surrounding seek points. The constructor derives chunk tags from a stream index and a
 * type flag and allocates 512 entries per table. seekPoints converts a time to a key, searches
 * timeIndex, and builds points from matching offsets.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzabj;
import com.google.android.gms.internal.ads.zzabm;
import com.google.android.gms.internal.ads.zzabp;
import com.google.android.gms.internal.ads.zzfh;

public final class SeekIndex {
    public int cachedIndex;
    public final int codecTagHigh;
    public final int codecTagLow;
    public final long durationUs;
    public long[] offsets;
    public final zzabp sampleTable;
    public final int timescale;
    public int[] timeIndex;
    public int lastSeekIndex = 0;
    public int searchHint;
    public int frameCount = 0;
    public int sampleCount = 0;

    public SeekIndex(int i, int i2, long j, int i3, zzabp sampleTable) {
        // Any type other than 1 is treated as 2.
        if (i2 != 1) {
            i2 = 2;
        }
        this.durationUs = j;
        this.timescale = i3;
        this.sampleTable = sampleTable;
        // Chunk tags combine the chunk type with the two ASCII digits of the stream index.
        int chunkType = i2 == 2 ? 1667497984 : 1651965952;
        // The low byte holds the tens digit and the next byte the units digit. Example: index 3
        // gives (51 << 8) | 48, which is 0x3330.
        int streamDigits = (((i % 10) + 48) << 8) | ((i / 10) + 48);
        this.codecTagLow = chunkType | streamDigits;
        // Only type 2 gets a second tag; type 1 leaves it at -1.
        this.codecTagHigh = i2 == 2 ? streamDigits | 0x62640000 : -1;
        this.offsets = new long[512];
        this.timeIndex = new int[512];
    }

    public final zzabj seekPoints(long j) {
        // One key step lasts durationUs / timescale, using integer division. Example: durationUs
        // 1000000 and timescale 25 give 40000 per step, so a time of 100000 maps to key 2.
        long j2 = (this.durationUs * 1) / this.timescale;
        int key = (int) (j / j2);
        int index = zzfh.h(timeIndex, key, true, true);
        // An exact key match returns the same point as both bounds.
        if (timeIndex[index] == key) {
            zzabm point = seekPoint(index);
            return new zzabj(point, point);
        }
        zzabm point = seekPoint(index);
        int i = index + 1;
        // The next entry becomes the upper point only while index + 1 is inside the offsets array;
        // past the end both bounds are the same point.
        return i < offsets.length ? new zzabj(point, seekPoint(i)) : new zzabj(point, point);
    }

    public final zzabm seekPoint(int i) {
        // Time is the key step times the stored key, paired with the offset at the same index.
        return new zzabm(((this.durationUs * 1) / this.timescale) * timeIndex[i], offsets[i]);
    }
}
