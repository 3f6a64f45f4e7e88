/*
 * Future that runs a wrapped Runnable; a RuntimeException or Error from the task is recorded as
 * the future's failure and is also rethrown to whoever called run.
 */
package ir.tapsell.plus;

import com.google.common.util.concurrent.AbstractFuture;

public final class TaskRunnable3 extends AbstractFuture implements Runnable {
    public final Runnable task;

    public TaskRunnable3(Runnable runnable) {
        // getClass() throws NullPointerException on a null runnable, so null is rejected at
        // construction.
        runnable.getClass();
        this.task = runnable;
    }

    @Override // com.google.common.util.concurrent.AbstractFuture
    public final String pendingToString() {
        return "task=[" + this.task.toString() + "]";
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.task.run();
        } catch (RuntimeException | Error th) {
            setException(th);
            throw th;
        }
    }
}
