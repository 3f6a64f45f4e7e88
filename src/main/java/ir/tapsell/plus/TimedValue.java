/*
 * Pairs a zzcg value with a start and end time in final fields set once by the constructor.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzcg;

public final class TimedValue {
    public final zzcg value;
    public final long startTime;
    public final long endTime;

    public TimedValue(zzcg value, long startTime, long endTime) {
        this.value = value;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
