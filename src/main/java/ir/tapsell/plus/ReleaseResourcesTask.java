/*
 * Zero-argument lambda whose action is chosen by a kind number; only kind 2 does any work, and
 * every kind returns Unit. Kind 2 tears down the download library's shared state. It queues a
 * runnable on each independent downloader's pool and a task on each group's queue, then shuts down
 * the background executor and clears the main-thread handler's pending work.
 */
package ir.tapsell.plus;

import android.os.Handler;

import com.torrevan.gdownload.GDownload;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReleaseResourcesTask extends Lambda implements Function0 {

    /**
     * Shared instances for kinds 0 to 4; only RELEASE_RESOURCES has a body in invoke.
     */
    public static final ReleaseResourcesTask NOOP_FIRST = new ReleaseResourcesTask(0, 0);
    public static final ReleaseResourcesTask NOOP_SECOND = new ReleaseResourcesTask(0, 1);
    public static final ReleaseResourcesTask RELEASE_RESOURCES = new ReleaseResourcesTask(0, 2);
    public static final ReleaseResourcesTask NOOP_THIRD = new ReleaseResourcesTask(0, 3);
    public static final ReleaseResourcesTask NOOP_FOURTH = new ReleaseResourcesTask(0, 4);

    public final int kind;

    public ReleaseResourcesTask(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Each of the four library fields is checked before use. An uninitialised one raises
            // Kotlin's uninitialized-property exception, so releasing before the library is set up
            // fails instead of silently skipping that step.
            case 2: {
                GDownload.logger.a("Releasing resources");
                List list = GDownload.independentDownloaderPool;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        DownloadManager2 downloadManager = (DownloadManager2) ((Downloader) it.next());
                        downloadManager.getClass();
                        // The runnable of kind 20 runs on the downloader's own pool, so this loop
                        // only queues work and does not wait for it.
                        DispatchRunnable dispatchRunnable = new DispatchRunnable(20, downloadManager, null);
                        downloadManager.downloadPool.execute(dispatchRunnable);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("independentDownloaderPool");
                    throw null;
                }
                List list2 = GDownload.groupPool;
                if (list2 != null) {
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        ConnectionPool connectionPool = (ConnectionPool) ((GroupElement) it2.next());
                        connectionPool.getClass();
                        TaskRunnable taskRunnable = new TaskRunnable(connectionPool, 6);
                        connectionPool.queueLock.execute(taskRunnable);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("groupPool");
                    throw null;
                }
                TaskExecutor taskExecutor = GDownload.backgroundExecutorImpl;
                if (taskExecutor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backgroundExecutorImpl");
                    throw null;
                }
                taskExecutor.shutdown();
                Handler handler = GDownload.mainThreadHandler;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainThreadHandler");
                    throw null;
                }
                // A null token removes every pending callback and message on this handler.
                handler.removeCallbacksAndMessages(null);
                GDownload.logger.a("Released!");
                return unit;
            }
            default:
                return unit;
        }
    }

    public ReleaseResourcesTask(ArrayList list) {
        super(0);
        // This constructor gives kind 5, which invoke treats the same as the no-op kinds.
        this.kind = 5;
    }
}
