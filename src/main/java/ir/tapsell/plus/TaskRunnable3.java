package ir.tapsell.plus;

public final class TaskRunnable3 extends AbstractTaskFuture implements Runnable {
    public final Runnable task;

    public TaskRunnable3(Runnable runnable) {
        // Calling getClass makes a null runnable fail here with NullPointerException.
        runnable.getClass();
        this.task = runnable;
    }

    @Override // ir.tapsell.plus.AbstractTaskFuture
    public final String describe() {
        return io.sentry.e.D("task=[", this.task.toString(), "]");
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.task.run();
        } catch (RuntimeException | Error th) {
            setFailure(th);
            throw th;
        }
    }
}
