/*
 * Thread factory with two modes. Kind 0 wraps each task in WrappedRunnable(task, 0) and names the
 * thread "glide-active-resources"; any other kind returns a PriorityThread running the task.
 */
package ir.tapsell.plus;

import java.util.concurrent.ThreadFactory;

public final class PoolThreadFactory implements ThreadFactory {
    public final int kind;

    public PoolThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return new Thread(new WrappedRunnable(runnable, 0), "glide-active-resources");
            default:
                return new PriorityThread(runnable);
        }
    }
}
