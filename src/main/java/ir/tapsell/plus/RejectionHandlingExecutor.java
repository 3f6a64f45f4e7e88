/*
 * Executor that passes each task to a delegate. If the delegate rejects the task, it reports the
 * RejectedExecutionException to a HandleFuture through setException and does not throw to the
 * caller.
 */
package ir.tapsell.plus;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectionHandlingExecutor implements Executor {
    public final Executor delegate;
    public final HandleFuture handler;

    public RejectionHandlingExecutor(Executor executor, HandleFuture handler) {
        this.delegate = executor;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            // The rejected runnable never runs, and the caller learns of the rejection only
            // through the handler.
            this.handler.setException(e);
        }
    }
}
