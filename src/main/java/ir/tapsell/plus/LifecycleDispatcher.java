/*
 * Runs tasks according to the state of an optional Lifecycle: LifecycleRunner runs a task at once
 * when there is no lifecycle or it is resumed, queues it in its pending list while the lifecycle
 * is alive but not resumed, and drops it once destroyed.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleDispatcher {

    public final boolean dispatchImmediately;

    public final TaskExecutor host;

    // Handler bound to the main looper
    public final Handler mainHandler;
    public final LifecycleRunner lifecycleHandler;

    public LifecycleDispatcher(boolean dispatchImmediately, AppSettingsManager host, Lifecycle lifecycle) {
        this.dispatchImmediately = dispatchImmediately;
        this.host = host;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // The runner receives this dispatcher and keeps the lifecycle that dispatch reads on every
        // call.
        this.lifecycleHandler = new LifecycleRunner(this, lifecycle);
    }

    // Runs the task now without a lifecycle or when resumed, otherwise queues it unless destroyed
    public final void dispatch(Runnable runnable) {
        LifecycleRunner handler = lifecycleHandler;
        Lifecycle lifecycle = handler.lifecycle;
        if (lifecycle == null) {
            handler.run(runnable);
        } else if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
            handler.run(runnable);
        } else if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            handler.pending.add(runnable);
        }
    }
}
