/*
 * Scans a pool for idle workers and hands the free ones to a DownloadTask2, which is posted
 * through GDownload.runOnMainThread. Kind 0 filters GDownload.independentDownloaderPool. It keeps
 * downloaders that are not busy and whose worker and scheduler executors both exist and are not
 * shut down. Any other kind filters GDownload.groupPool, keeping each group whose GroupCallback
 * leaves its BoolHolder false. The scan runs on the thread that calls invoke, which then returns
 * y61.a. A null pool never returns normally.
 */
package ir.tapsell.plus;

import android.content.Context;

import com.torrevan.gdownload.GDownload;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class FreeDownloadRequest extends wa0 implements yz {
    /**
     * Picks both the pool that is scanned and the type that target is cast to.
     */
    public final int kind;
    public final Context context;
    public final ResultCallback callback;
    public final boolean flag;
    /**
     * Cast to ComponentHolder for kind 0 and to ScheduleConfig otherwise. A target that doesn't
     * match kind makes invoke throw ClassCastException.
     */
    public final Object target;

    public FreeDownloadRequest(Context context, Object obj, boolean z, ResultCallback resultCallback, int i) {
        super(0);
        this.kind = i;
        this.context = context;
        this.target = obj;
        this.flag = z;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                GDownload.logger.a("FreeDownloader Requested");
                // A new SerializableBox is made on every call and passed to the task. This method
                // never writes to it.
                SerializableBox pickFields = new SerializableBox();
                List list = GDownload.independentDownloaderPool;
                if (list != null) {
                    Iterable<DownloadManager2> iterable = (Iterable) list;
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Each element is cast through Downloader to DownloadManager2, so any
                        // other Downloader type in the pool throws ClassCastException here.
                        DownloadManager2 downloader = (DownloadManager2) ((Downloader) next);
                        // A downloader is free when it is idle and both of its executors are still running
                        boolean free = false;
                        if (!downloader.isBusy()) {
                            ExecutorService workerExecutor = (ExecutorService) downloader.workerExecutorRef.value;
                            // The && checks stop early. Example: an idle downloader whose worker
                            // runs but whose scheduler is shut down stays false and is skipped.
                            if (workerExecutor != null && !workerExecutor.isShutdown()) {
                                ExecutorService scheduler = (ScheduledExecutorService) ((ValueHolder) downloader.schedulerRef).value;
                                free = scheduler != null && !scheduler.isShutdown();
                            }
                        }
                        if (free) {
                            // The pool element itself is kept, so the free list keeps the pool's
                            // order.
                            arrayList.add(next);
                        }
                    }
                    GDownload gDownload = GDownload.INSTANCE;
                    Context context = this.context;
                    DownloadTask2 gDownloadTask = new DownloadTask2(pickFields, arrayList, context, (ComponentHolder) this.target, this.flag, this.callback, 0);
                    gDownload.runOnMainThread(gDownloadTask);
                    return y61.a;
                }
                // Reached only when the pool is null. If p60.E returns, throw null raises
                // NullPointerException, so invoke never reaches the task without a pool.
                p60.E("independentDownloaderPool");
                throw null;
            default:
                GDownload.logger.a("FreeDownloadGroup Requested");
                SerializableBox pickFields2 = new SerializableBox();
                List list2 = GDownload.groupPool;
                if (list2 != null) {
                    Iterable<ConnectionPool> iterable2 = (Iterable) list2;
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        ConnectionPool gDownloadGroup = (ConnectionPool) it2.next();
                        // A null group fails here with NullPointerException before any locking.
                        gDownloadGroup.getClass();
                        BoolHolder atomicBoolean = new BoolHolder();
                        GroupCallback resultCallback = new GroupCallback(atomicBoolean, gDownloadGroup);
                        // invokeSynchronized runs the GroupCallback with argument 1. If the shared
                        // flag is still false afterwards, the group counts as free.
                        ConnectionPool.invokeSynchronized(gDownloadGroup, resultCallback, 1);
                        if (!atomicBoolean.value) {
                            // The add holds the group's monitor, but the flag check above is done
                            // outside this block.
                            synchronized (gDownloadGroup) {
                                arrayList2.add(gDownloadGroup);
                            }
                        }
                    }
                    GDownload gDownload2 = GDownload.INSTANCE;
                    Context context2 = this.context;
                    // Kind 1 is passed on with the ScheduleConfig target, while kind 0 above
                    // passes the ComponentHolder.
                    DownloadTask2 gDownloadTask2 = new DownloadTask2(pickFields2, arrayList2, context2, (ScheduleConfig) this.target, this.flag, this.callback, 1);
                    gDownload2.runOnMainThread(gDownloadTask2);
                    return y61.a;
                }
                p60.E("groupPool");
                throw null;
        }
    }
}
