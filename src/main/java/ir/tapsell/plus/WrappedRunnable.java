/*
 * Wraps a Runnable and changes how it runs by mode. Mode 0 first sets the calling thread's
 * priority to 10 (background), and any mode above 2 first sets it to 0 (default); the new priority
 * stays on that thread after run returns. Mode 1 logs and swallows any Exception. Mode 2 runs the
 * task as is and reports the task's toString.
 */
package ir.tapsell.plus;

public final class WrappedRunnable implements Runnable {
    public final int mode;
    public final Runnable task;

    public WrappedRunnable(Runnable runnable, int mode) {
        this.mode = mode;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                android.os.Process.setThreadPriority(10);
                this.task.run();
                break;
            case 1:
                try {
                    this.task.run();
                } catch (Exception e) {
                    // Only Exception is caught, so Errors and other Throwables still propagate out
                    // of run.
                    android.util.Log.e("Executor", "Background execution failure.", e);
                }
                break;
            case 2:
                this.task.run();
                break;
            default:
                android.os.Process.setThreadPriority(0);
                this.task.run();
                break;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 2:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
