/*
 * Adds a boxed request's value to one of GDownload's static pools, then schedules a callback. Mode
 * 0 uses independentDownloaderPool and any other mode uses groupPool. After the add, a
 * CallbackRunnable with the listener, the box and a flag of 0 or 1 goes to runOnSelectedThread
 * with the stored thread choice.
 */
package ir.tapsell.plus;

import com.torrevan.gdownload.GDownload;

import java.util.List;

public final class PoolRegistrationTask implements Runnable {

    public final int mode;
    public final SerializableBox request;

    public final boolean selectedThread;
    public final ResultCallback listener;

    public PoolRegistrationTask(SerializableBox request, boolean z, ResultCallback resultCallback, int i) {
        this.mode = i;
        this.request = request;
        this.selectedThread = z;
        this.listener = resultCallback;
    }

    @Override
    public final void run() {
        SerializableBox serializableBox;
        switch (this.mode) {
            case 0:
                List list = GDownload.independentDownloaderPool;
                if (list != null) {
                    serializableBox = this.request;
                    Object obj = serializableBox.value;
                    // A null boxed value fails here, before anything is added or scheduled.
                    Intrinsics.checkNotNull(obj);
                    list.add(obj);
                    GDownload gDownload = GDownload.INSTANCE;
                    // The callback is built only after the add succeeds, so a failed registration
                    // schedules no callback.
                    gDownload.runOnSelectedThread(this.selectedThread, new CallbackRunnable(this.listener, serializableBox, 0));
                    return;
                } else {
                    // An unassigned pool throws Kotlin's uninitialized-property exception naming
                    // it, so the pool must be set up before this task runs.
                    Intrinsics.throwUninitializedPropertyAccessException("independentDownloaderPool");
                    throw null;
                }
            default:
                List list2 = GDownload.groupPool;
                if (list2 != null) {
                    serializableBox = this.request;
                    Object obj2 = serializableBox.value;
                    Intrinsics.checkNotNull(obj2);
                    list2.add(obj2);
                    GDownload gDownload2 = GDownload.INSTANCE;
                    gDownload2.runOnSelectedThread(this.selectedThread, new CallbackRunnable(this.listener, serializableBox, 1));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("groupPool");
                    throw null;
                }
        }
    }
}
