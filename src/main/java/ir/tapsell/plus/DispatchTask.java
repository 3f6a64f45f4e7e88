/*
 * Runnable that, when run, wraps the stored task and callback in a DispatchRunnable and submits it
 * to the pool's executor; kind decides the mode passed to the DispatchRunnable.
 */
package ir.tapsell.plus;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final TaskPool pool;
    public final Runnable task;
    public final FutureHolder callback;

    public DispatchTask(final TaskPool pool, final Runnable task, final FutureHolder callback, final int kind) {
        this.kind = kind;
        this.pool = pool;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kind 0 maps to mode 0, kind 1 to mode 2, and any other value to mode 1, so kind and mode
        // match only at 0.
        switch (this.kind) {
            case 0: {
                this.pool.executor.execute(new DispatchRunnable(this.task, this.callback, 0));
                return;
            }
            case 1: {
                this.pool.executor.execute(new DispatchRunnable(this.task, this.callback, 2));
                return;
            }
            default: {
                this.pool.executor.execute(new DispatchRunnable(this.task, this.callback, 1));
                return;
            }
        }
    }
}
