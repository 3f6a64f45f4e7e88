/*
 * Builds a resolvable future from a task that is scheduled as soon as it is constructed. Delay and
 * ordering queries are answered by that scheduled future, and completing this future cancels it.
 */
package ir.tapsell.plus;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Resolvable future that wraps a scheduled future.
 */
public final class DelegatingScheduledFuture extends AbstractResolvableFuture implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public DelegatingScheduledFuture(TaskScheduler delayScheduler) {
        // Scheduling happens inside the constructor, and the task receives this future before
        // construction finishes.
        this.delegate = delayScheduler.schedule(new FutureHolder(this, 4));
    }

    @Override
    public final void afterDone() {
        // Runs when this future completes, and passes the interrupt flag from a cancellation on to
        // the scheduled task.
        this.delegate.cancel(wasInterrupted());
    }

    @Override
    public final int compareTo(Object other) {
        return this.delegate.compareTo((Delayed) other);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.delegate.getDelay(unit);
    }
}
