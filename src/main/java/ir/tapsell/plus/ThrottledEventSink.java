/*
 * Buffers events for a delegate in a LinkedBlockingQueue, with a soft cap read from the zzbbf.p7
 * config flag. A zzfeh task is scheduled at a fixed rate from the constructor, and b goes straight
 * to the delegate. Once the queue reaches the cap, the first overflowing event is replaced by one
 * "dropped_event" marker. Later overflows are discarded without a trace while dropReported stays
 * true.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbbf;
import com.google.android.gms.internal.ads.zzfee;
import com.google.android.gms.internal.ads.zzfef;
import com.google.android.gms.internal.ads.zzfeh;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ThrottledEventSink implements zzfef {
    public final zzfef delegate;
    public final AtomicBoolean dropReported;
    public final int maxQueueSize;
    public final LinkedBlockingQueue queue;


    public ThrottledEventSink(zzfef delegate, ScheduledExecutorService executor) {
        this.delegate = delegate;
        this.queue = new LinkedBlockingQueue();
        ConfigFlag queueSizeFlag = zzbbf.p7;
        this.maxQueueSize = ((Integer) zzba.zzc().a(queueSizeFlag)).intValue();
        this.dropReported = new AtomicBoolean(false);
        // The initial delay and the period both come from zzbbf.o7, in milliseconds. For example,
        // 5000 runs zzfeh after 5 s and then every 5 s.
        long longValue = ((Integer) zzba.zzc().a(zzbbf.o7)).intValue();
        executor.scheduleAtFixedRate(new zzfeh(this), longValue, longValue, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void a(zzfee zzfeeVar) {
        if (this.queue.size() < this.maxQueueSize) {
            this.queue.offer(zzfeeVar);
            return;
        }
        // getAndSet lets only the first overflow, across threads, add a marker.
        if (this.dropReported.getAndSet(true)) {
            return;
        }
        zzfee b = zzfee.b("dropped_event");
        HashMap h = zzfeeVar.h();
        if (h.containsKey("action")) {
            // The dropped event's "action" value is copied under "dropped_action" only when that
            // key is present.
            b.a("dropped_action", (String) h.get("action"));
        }
        // The queue is unbounded, so the marker goes in even past the cap. Example: with a cap of
        // 3 and 3 queued, a fourth event adds the marker (size 4), and a fifth is dropped.
        this.queue.offer(b);
    }

    @Override
    public final String b(zzfee zzfeeVar) {
        return this.delegate.b(zzfeeVar);
    }
}
