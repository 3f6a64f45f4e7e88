/*
 * Mutable group of five int counters that start at zero, beside a monitor object created fresh for
 * each instance.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfbg;

public final class CounterHolder {
    public final zzfbg monitor;
    public int readyCount;
    public int totalCount;
    public int pendingCount;
    public int failedCount;
    public int bufferedCount;

    public CounterHolder() {
        this.monitor = new zzfbg();
    }
}
