/*
 * Wraps another future of type zzfvs and passes each call made through the methods here straight
 * to it. As a result, the wrapper reports the same result, completion, cancellation state and
 * string form as the wrapped future.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfuz;
import com.google.android.gms.internal.ads.zzfvs;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingListenableFuture extends zzfuz {
    public final zzfvs delegate;

    public ForwardingListenableFuture(zzfvs future) {
        // Calling getClass makes a null future throw NullPointerException here at construction
        // rather than on first use.
        future.getClass();
        this.delegate = future;
    }

    /**
     * Cancelling the wrapper cancels the wrapped future itself, so other holders of that future
     * see the cancellation too.
     */
    public final boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    /**
     * Passes the runnable and executor pair to the wrapped future's d method unchanged.
     */
    public final void d(Runnable runnable, Executor executor) {
        this.delegate.d(runnable, executor);
    }

    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public final String toString() {
        return this.delegate.toString();
    }

    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
