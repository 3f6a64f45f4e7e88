/*
 * Holds the defaults for a scheduled job, all set in the constructor: a 1000 ms interval,
 * concurrency 4, filter ALL, 3 retries, buffer 32, a 500 ms timeout, enabled, and a DeviceIdentity
 * built with 9.
 */
package ir.tapsell.plus;

public final class ScheduleConfig {

    public final long intervalMs;

    public final int concurrency;

    public final DownloadFilter filter;

    public final int retryCount;
    public final int bufferSize;
    public final long timeoutMs;
    public final boolean enabled;
    public final DeviceIdentity identity;
    public String groupName;
    public long startNanos;

    public ScheduleConfig() {
        // startNanos and groupName share one System.nanoTime reading, a relative clock rather than
        // wall time. They are the only fields that can change later.
        long nanoTime = System.nanoTime();
        this.startNanos = nanoTime;
        this.groupName = Check.withPrefix(nanoTime, "Group-");
        this.intervalMs = 1000L;
        this.concurrency = 4;
        this.filter = DownloadFilter.ALL;
        this.retryCount = 3;
        this.bufferSize = 32;
        this.timeoutMs = 500L;
        this.enabled = true;
        this.identity = new DeviceIdentity(9);
    }
}
