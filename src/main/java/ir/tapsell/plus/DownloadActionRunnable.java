/*
 * Runs one control action on a DownloadManager2, chosen by mode: 0 restarts, 1 pauses, 2 resumes,
 * 3 stops, and any other value runs a network check that restarts or halts the download. Pause,
 * resume and stop lock the worker list in the manager's scope and pick the workers in the matching
 * status. Each picked worker gets a listener that reports to a WorkerResultCallback, and then its
 * status is changed. When the manager's state forbids an action, a StateChangeNotification with an
 * error message is dispatched instead. Every path that notifies needs downloadPayload to be set
 * and throws otherwise.
 */
package ir.tapsell.plus;

import io.sentry.q6;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DownloadActionRunnable implements Runnable {

    public final DownloadManager2 downloader;
    /**
     * Selects the branch of run(); values above 3 all fall to the network check.
     */
    public final int mode;

    public DownloadActionRunnable(DownloadManager2 downloader, int mode) {
        this.mode = mode;
        this.downloader = downloader;
    }

    /**
     * Resumes the paused workers only when the manager is PAUSED and resumeSupported is set. If
     * either check fails, listeners get a failed resume notification (type 1) carrying the reason
     * in str.
     */
    private final void resumeDownload() {
        String str;
        DownloadManager2 downloadManager2 = this.downloader;
        if (downloadManager2.getState() != DownloadState.PAUSED) {
            str = DownloadManager2.getErrorMessage("Resume", downloadManager2.getState());
        } else if (!downloadManager2.resumeSupported) {
            str = "resuming is not supported for single thread downloads.";
        } else {
            q6 workerPool = downloadManager2.scope;
            WorkerResultCallback callback = new WorkerResultCallback(downloadManager2, 0);
            // If workerPool.d is already true, the method returns without resuming anything or
            // notifying anyone.
            if (!((AtomicBoolean) workerPool.d).get()) {
                // The worker list's lock is held while filtering and resuming, so the list cannot
                // change under the loop.
                synchronized ((ArrayList) workerPool.c) {
                    ArrayList workers = (ArrayList) workerPool.c;
                    ArrayList pausedWorkers = new ArrayList();
                    for (Object obj : workers) {
                        if (((DownloadWorker) obj).getStatus() == WorkerStatus.PAUSE) {
                            pausedWorkers.add(obj);
                        }
                    }
                    int size = pausedWorkers.size();
                    // With no PAUSE worker, the callback (mode 0) gets false and a message, and no
                    // notification is dispatched.
                    if (size == 0) {
                        callback.accept(Boolean.FALSE, "no paused workers to resume.");
                    } else {
                        AtomicReference atomicReference = new AtomicReference(new ArrayList());
                        Iterator it = pausedWorkers.iterator();
                        while (it.hasNext()) {
                            DownloadWorker worker = (DownloadWorker) it.next();
                            // Each PlayerEventDispatch gets the same AtomicReference, the worker
                            // itself, the paused-worker count and the callback. It is attached
                            // before resume() so it is in place when the worker reacts.
                            worker.setListener(new PlayerEventDispatch(atomicReference, worker, size, callback));
                            worker.resume();
                        }
                    }
                }
                return;
            }
            return;
        }
        // Reached only when a precondition failed; str holds the reason.
        ScopedDispatcher scopedDispatcher = downloadManager2.notifier;
        DownloadPayload payload = downloadManager2.downloadPayload;
        if (payload != null) {
            DownloadRequest request = HeaderUtils.toRequest(payload);
            Intrinsics.l(str, "message");
            DownloadLogger logger = scopedDispatcher.logger;
            logger.log("Notify - state download resume to listeners");
            scopedDispatcher.dispatch(new StateChangeNotification(scopedDispatcher, request, false, str, 1));
            return;
        }
        Intrinsics.E("downloadPayload");
        throw null;
    }

    /**
     * Stops every working worker. When the manager is not active, it instead sends listeners a
     * failed stop notification (type 2) with the state's error message.
     */
    private final void stopDownload() {
        DownloadManager2 downloadManager2 = this.downloader;
        Intrinsics.l(downloadManager2, "this$0");
        if (!downloadManager2.isActive()) {
            String errorMessage = DownloadManager2.getErrorMessage("Stop", downloadManager2.getState());
            ScopedDispatcher scopedDispatcher = downloadManager2.notifier;
            DownloadPayload payload = downloadManager2.downloadPayload;
            if (payload != null) {
                DownloadRequest request = HeaderUtils.toRequest(payload);
                Intrinsics.l(errorMessage, "message");
                DownloadLogger logger = scopedDispatcher.logger;
                logger.log("Notify - state download stop to listeners");
                scopedDispatcher.dispatch(new StateChangeNotification(scopedDispatcher, request, false, errorMessage, 2));
                return;
            }
            Intrinsics.E("downloadPayload");
            throw null;
        }
        q6 workerPool = downloadManager2.scope;
        WorkerResultCallback callback = new WorkerResultCallback(downloadManager2, 2);
        // As with resume, a true workerPool.d makes this return silently.
        if (!((AtomicBoolean) workerPool.d).get()) {
            synchronized ((ArrayList) workerPool.c) {
                ArrayList workers = (ArrayList) workerPool.c;
                ArrayList workingWorkers = new ArrayList();
                for (Object obj : workers) {
                    if (((DownloadWorker) obj).isWorking()) {
                        workingWorkers.add(obj);
                    }
                }
                // With no working worker, the callback (mode 2) gets false and a message instead
                // of a notification.
                if (workingWorkers.isEmpty()) {
                    callback.accept(Boolean.FALSE, "No worker to stop");
                } else {
                    AtomicReference atomicReference = new AtomicReference(new ArrayList());
                    Iterator it = workingWorkers.iterator();
                    while (it.hasNext()) {
                        DownloadWorker worker = (DownloadWorker) it.next();
                        // Each listener receives the shared AtomicReference, its worker, the whole
                        // workingWorkers list and the callback.
                        worker.setListener(new io.sentry.e4(atomicReference, worker, workingWorkers, callback, 1));
                        // The status is checked again because a worker may have finished between
                        // filtering and this point. Only a worker still working gets STOPPING and
                        // an interrupt.
                        if (worker.isWorking()) {
                            worker.setStatus(WorkerStatus.STOPPING);
                            worker.interrupt();
                        }
                    }
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Restart when the manager is not active: listeners get a successful notification
                // (type 0, message Restarted), then the download starts again from the stored
                // payload. When the manager is active, they get a failed notification with the
                // state's error message.
                DownloadManager2 downloadManager2 = this.downloader;
                Intrinsics.l(downloadManager2, "this$0");
                ScopedDispatcher scopedDispatcher = downloadManager2.notifier;
                DownloadLogger logger = scopedDispatcher.logger;
                if (!downloadManager2.isActive()) {
                    DownloadPayload payload = downloadManager2.downloadPayload;
                    if (payload != null) {
                        DownloadRequest request = HeaderUtils.toRestartRequest(payload);
                        logger.log("Notify - state download restart to listeners");
                        scopedDispatcher.dispatch(new StateChangeNotification(scopedDispatcher, request, true, "Restarted", 0));
                        DownloadPayload currentPayload = downloadManager2.downloadPayload;
                        if (currentPayload != null) {
                            downloadManager2.startDownload(currentPayload, null, false);
                            return;
                        } else {
                            Intrinsics.E("downloadPayload");
                            throw null;
                        }
                    }
                    Intrinsics.E("downloadPayload");
                    throw null;
                }
                String errorMessage = DownloadManager2.getErrorMessage("Restart", downloadManager2.getState());
                DownloadPayload restartPayload = downloadManager2.downloadPayload;
                if (restartPayload != null) {
                    DownloadRequest restartRequest = HeaderUtils.toRestartRequest(restartPayload);
                    Intrinsics.l(errorMessage, "message");
                    logger.log("Notify - state download restart to listeners");
                    scopedDispatcher.dispatch(new StateChangeNotification(scopedDispatcher, restartRequest, false, errorMessage, 0));
                    return;
                }
                Intrinsics.E("downloadPayload");
                throw null;
            case 1:
                DownloadManager2 pausingManager = this.downloader;
                // The message starts as the unsupported text. It is replaced by the state's error
                // only when the manager is not busy, so busy but not resumable keeps the
                // unsupported text.
                String message = "freez/pause is not supported for single thread downloads.";
                if (!pausingManager.isBusy()) {
                    message = DownloadManager2.getErrorMessage("Pause/Freeze", pausingManager.getState());
                } else if (!pausingManager.resumeSupported) {
                    message = "freez/pause is not supported for single thread downloads.";
                } else {
                    // Pausing needs the manager busy and resumeSupported set; then workers with
                    // status RUNNING are paused under the list's lock.
                    q6 workerPool = pausingManager.scope;
                    WorkerResultCallback callback = new WorkerResultCallback(pausingManager, 1);
                    if (!((AtomicBoolean) workerPool.d).get()) {
                        synchronized ((ArrayList) workerPool.c) {
                            ArrayList workers = (ArrayList) workerPool.c;
                            ArrayList runningWorkers = new ArrayList();
                            Iterator it = workers.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (((DownloadWorker) next).getStatus() == WorkerStatus.RUNNING) {
                                    runningWorkers.add(next);
                                }
                            }
                            int size = runningWorkers.size();
                            AtomicReference atomicReference = new AtomicReference(new ArrayList());
                            // With no RUNNING worker, the callback (mode 1) gets false and nothing
                            // is interrupted.
                            if (size == 0) {
                                callback.accept(Boolean.FALSE, "no running workers to pause");
                            } else {
                                // keepGoing is shared with every PauseWorkerListener, so a false
                                // value set there ends this loop early. Otherwise the loop clears
                                // the flag itself after the last index. Example: with 3 running
                                // workers, i takes 0, 1 and 2, and the flag is cleared once i
                                // reaches 3.
                                BooleanHolder keepGoing = new BooleanHolder();
                                keepGoing.value = true;
                                int i = 0;
                                while (keepGoing.value) {
                                    DownloadWorker worker = (DownloadWorker) runningWorkers.get(i);
                                    worker.setListener(new PauseWorkerListener(callback, keepGoing, worker, atomicReference, size));
                                    // Only a worker still RUNNING at this moment is moved to
                                    // PAUSING and interrupted; its listener is attached either
                                    // way.
                                    if (worker.getStatus() == WorkerStatus.RUNNING) {
                                        worker.setStatus(WorkerStatus.PAUSING);
                                        worker.interrupt();
                                    }
                                    i++;
                                    if (i >= size) {
                                        keepGoing.value = false;
                                    }
                                }
                            }
                        }
                        return;
                    } else {
                        return;
                    }
                }
                // Reached only when a pause precondition failed; listeners get a failed
                // notification (type 3) with the message.
                ScopedDispatcher pauseDispatcher = pausingManager.notifier;
                DownloadPayload pausePayload = pausingManager.downloadPayload;
                if (pausePayload != null) {
                    DownloadRequest pauseRequest = HeaderUtils.toRequest(pausePayload);
                    Intrinsics.l(message, "message");
                    DownloadLogger pauseLogger = pauseDispatcher.logger;
                    pauseLogger.log("Notify - state download pause to listeners");
                    pauseDispatcher.dispatch(new StateChangeNotification(pauseDispatcher, pauseRequest, false, message, 3));
                    return;
                }
                Intrinsics.E("downloadPayload");
                throw null;
            case 2:
                resumeDownload();
                return;
            case 3:
                stopDownload();
                return;
            default:
                // Network check: nothing happens without a network. On the payload's desired
                // network type, a STOPPED or FAILED download is restarted through
                // ConstructorWrapper.requestRestart. On any other network, an active download is
                // halted.
                DownloadManager2 watchedManager = this.downloader;
                Intrinsics.l(watchedManager, "this$0");
                DownloadLogger managerLogger = watchedManager.logger;
                ListenerRegistry listenerRegistry = watchedManager.networkInfo;
                if (listenerRegistry.isNetworkAvailable()) {
                    managerLogger.log("network available ");
                    DownloadFilterCompanion companion = DownloadFilter.Companion;
                    DownloadPayload networkPayload = watchedManager.downloadPayload;
                    if (networkPayload == null) {
                        Intrinsics.E("downloadPayload");
                        throw null;
                    }
                    // The stored network type is mapped through DownloadFilterCompanion.fromValue
                    // before asking whether the current network matches it.
                    int networkTypeValue = networkPayload.getNetworkType();
                    companion.getClass();
                    if (listenerRegistry.isOnNetwork(DownloadFilterCompanion.fromValue(networkTypeValue))) {
                        managerLogger.log("on Desired network");
                        // Other states on the desired network, such as a running or paused
                        // download, are left alone.
                        if (watchedManager.getState() == DownloadState.STOPPED || watchedManager.getState() == DownloadState.FAILED) {
                            managerLogger.log("restarting");
                            ConstructorWrapper.requestRestart(watchedManager);
                            return;
                        }
                        return;
                    }
                    if (watchedManager.isActive()) {
                        ConstructorWrapper.haltDownload(watchedManager);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
