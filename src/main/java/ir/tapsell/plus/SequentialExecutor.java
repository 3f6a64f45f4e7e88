/*
 * Funnels tasks from any thread into one queue and hands the shared workerRunnable to the delegate
 * only when the state is IDLE or QUEUING. In execute, the queue's monitor guards the queue, state
 * and runCount.
 */
package ir.tapsell.plus;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    public WorkerState state = WorkerState.IDLE;
    public long runCount = 0;
    public final i62 workerRunnable = new i62(this);

    public SequentialExecutor(Executor executor) {
        Preconditions.h(executor);
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        Preconditions.h(runnable);
        long runCountSnapshot;
        i0 task;
        synchronized (this.queue) {
            WorkerState currentState = this.state;
            // The task is only queued here; in the other two states it is wrapped in an i0 first,
            // so that exact object can be removed if the delegate throws.
            if (currentState == WorkerState.RUNNING || currentState == WorkerState.QUEUED) {
                this.queue.add(runnable);
                return;
            }
            runCountSnapshot = this.runCount;
            task = new i0(runnable, 2);
            this.queue.add(task);
            this.state = WorkerState.QUEUING;
        }
        try {
            this.delegate.execute(this.workerRunnable);
        } catch (RuntimeException | Error th) {
            synchronized (this.queue) {
                WorkerState currentState = this.state;
                // Only a rejection whose task could be taken back is swallowed.
                boolean removed = (currentState == WorkerState.IDLE || currentState == WorkerState.QUEUING) && this.queue.removeLastOccurrence(task);
                // A throwable is rethrown unless it is a RejectedExecutionException whose task was
                // not removed. A rejection while QUEUING with the task still queued gives removed
                // true and is rethrown, while a rejection after the state moved to RUNNING is
                // swallowed.
                if (!(th instanceof RejectedExecutionException) || removed) {
                    throw th;
                }
            }
            return;
        }
        // The unlocked read is only a shortcut; under the lock, QUEUING becomes QUEUED only if
        // runCount still equals the snapshot.
        if (this.state == WorkerState.QUEUING) {
            synchronized (this.queue) {
                if (this.runCount == runCountSnapshot && this.state == WorkerState.QUEUING) {
                    this.state = WorkerState.QUEUED;
                }
            }
        }
    }

    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
