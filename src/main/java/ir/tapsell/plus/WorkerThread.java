/*
 * Named background thread, started in its constructor, that runs posted Runnables in order on its
 * own looper.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.HandlerThread;

public final class WorkerThread extends HandlerThread {
    public final Handler handler;

    public WorkerThread() {
        super("PoolakeyThread");
        // getLooper returns null unless the thread has started, so start must come first.
        start();
        this.handler = new Handler(getLooper());
    }

    public final void post(Object obj) {
        this.handler.post((Runnable) obj);
    }
}
