/*
 * Lifecycle-bound dispatcher holding a synchronized list of DownloadCallback2 listeners and a
 * TagLogger built from System.nanoTime() and "DCH-". clearAll shuts down the host if there is one,
 * drops every pending main-handler message, and clears the lifecycle handler's callbacks and the
 * listener list. forEachListener takes a copy of the list under its lock, then calls the callback
 * for each listener outside the lock.
 */
package ir.tapsell.plus;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScopedDispatcher extends LifecycleDispatcher {
    public final List listeners;
    public final TagLogger logger;

    public ScopedDispatcher(final boolean b, final Lifecycle lifecycle, final int n) {
        // Bit 0 of n forces the flag to false and bit 1 replaces the lifecycle with null; for
        // example, n=3 passes false and null, while n=0 keeps both arguments. The ServiceHost is
        // always null.
        super((n & 0x1) != 0x0 ? false : b, (ServiceHost)null, (n & 0x2) != 0x0 ? null : lifecycle);
        final List<DownloadCallback2> synchronizedList = Collections.synchronizedList(new ArrayList<DownloadCallback2>());
        Intrinsics.k(synchronizedList, "synchronizedList(\n      …mutableListOf()\n        )");
        this.listeners = synchronizedList;
        this.logger = new TagLogger(Intrinsics.B(System.nanoTime(), "DCH-"));
    }

    public final void clearAll() {
        this.logger.log("Cleaning");
        final TaskExecutor host = this.host;
        if (host != null) {
            host.shutdown();
        }
        // A null token makes the Handler remove every pending callback and message.
        this.mainHandler.removeCallbacksAndMessages((Object)null);
        this.lifecycleHandler.callbacks.clear();
        this.listeners.clear();
        this.logger.log("Cleaned.");
    }

    public final void forEachListener(final ResultCallback resultCallback) {
        final List<DownloadCallback2> snapshot;
        // Copying under the list's lock stops concurrent changes from breaking the iteration, and
        // the callbacks run without holding that lock.
        synchronized (this.listeners) {
            snapshot = new ArrayList<DownloadCallback2>((List<DownloadCallback2>) this.listeners);
        }
        for (final DownloadCallback2 listener : snapshot) {
            resultCallback.invoke(listener);
        }
    }
}
