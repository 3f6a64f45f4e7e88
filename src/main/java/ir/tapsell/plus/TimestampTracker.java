/*
 * Holds a zzbyq sink plus first and last timestamps, both of which start at -1L rather than 0.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzbyq;

public final class TimestampTracker {
    public final zzbyq sink;
    public long firstTimestamp;
    public long lastTimestamp;

    public TimestampTracker(final zzbyq sink) {
        this.sink = sink;
        this.firstTimestamp = -1L;
        this.lastTimestamp = -1L;
    }
}
