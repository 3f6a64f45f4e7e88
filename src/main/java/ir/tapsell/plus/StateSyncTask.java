/*
 * Runs one of three jobs against a ConnectionPool, chosen by kind. Kind 0 reconciles state. For
 * each connection's current download it finds the matching request, copies the reported status
 * into it and posts a notification to the pool's task queue. It then walks all requests in sorted
 * order and starts, pauses, resumes or stops downloads whose requested state differs from their
 * current one. Kind 1 runs kind 0 under runSynchronized, then calls invokeSynchronized with a
 * GroupCallback and may park the thread. Any other kind clears the pool's request list.
 */
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.LockSupport;

public final class StateSyncTask extends AbstractLambda implements ValueProvider {
    public final int kind;

    public final ConnectionPool owner;

    public StateSyncTask(ConnectionPool pool, int i) {
        super(0);
        this.kind = i;
        this.owner = pool;
    }

    @Override // ir.tapsell.plus.ValueProvider
    public final Object invoke() {
        ConnectionPool owner = this.owner;
        switch (this.kind) {
            case 0:
                CallbackList taskQueue = owner.taskQueue;
                ArrayList requests = owner.requests;
                ArrayList connections = owner.connections;
                // Phase one: push each connection's reported download status into its matching
                // request; phase two begins once the iterator is exhausted.
                Iterator it = connections.iterator();
                while (true) {
                    Object obj = null;
                    if (it.hasNext()) {
                        DownloadManager2 downloadManager2 = (DownloadManager2) it.next();
                        DownloadItem downloadPayload = downloadManager2.downloadPayload;
                        if (downloadPayload == null) {
                            downloadPayload = null;
                        }
                        if (downloadPayload != null) {
                            // A request matches when its item equals the payload and either its
                            // state is not FAILURE, SUCCESS, STOPPED, PAUSED or ENQUEUED, or it is
                            // one of those and asks for START, STARTED, RUNNING or RESTART. The
                            // first match wins; e.g. PAUSED asking RUNNING matches, while PAUSED
                            // asking PAUSE does not.
                            Iterator it2 = requests.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    break;
                                }
                                Object next = it2.next();
                                SessionItem candidate = (SessionItem) next;
                                if (Check.areEqual(candidate.item, downloadPayload)) {
                                    DownloadStatus state = candidate.state;
                                    if (state == DownloadStatus.FAILURE || state == DownloadStatus.SUCCESS || state == DownloadStatus.STOPPED || state == DownloadStatus.PAUSED || state == DownloadStatus.ENQUEUED) {
                                        DownloadStatus requested = candidate.requestedState;
                                        if (requested == DownloadStatus.START || requested == DownloadStatus.STARTED || requested == DownloadStatus.RUNNING || requested == DownloadStatus.RESTART) {
                                            obj = next;
                                            break;
                                        }
                                    } else {
                                        obj = next;
                                        break;
                                    }
                                }
                            }
                            SessionItem sessionItem = (SessionItem) obj;
                            if (sessionItem != null) {
                                // Each status name sets a state and posts a DelayedActionRunnable
                                // with a code: stopped 5, paused 4, enqued 0, starting 6,
                                // downloaded 1, downloading 3. A name not listed changes nothing.
                                String status = downloadPayload.statusName();
                                switch (status) {
                                    case "stopped":
                                        sessionItem.updateState(DownloadStatus.STOPPED);
                                        taskQueue.post(new DelayedActionRunnable(taskQueue, owner.snapshot(), HeaderUtils.toDownloadInfo(downloadPayload), 5));
                                        break;
                                    case "paused":
                                        sessionItem.updateState(DownloadStatus.PAUSED);
                                        taskQueue.post(new DelayedActionRunnable(taskQueue, owner.snapshot(), HeaderUtils.toDownloadInfo(downloadPayload), 4));
                                        break;
                                    // The match is literal, so the status string has to be spelled
                                    // exactly enqued.
                                    case "enqued":
                                        sessionItem.updateState(DownloadStatus.ENQUEUED);
                                        taskQueue.post(new DelayedActionRunnable(taskQueue, owner.snapshot(), HeaderUtils.toDownloadInfo(downloadPayload), 0));
                                        break;
                                    case "starting":
                                        sessionItem.updateState(DownloadStatus.STARTED);
                                        taskQueue.post(new DelayedActionRunnable(taskQueue, owner.snapshot(), HeaderUtils.toDownloadInfo(downloadPayload), 6));
                                        break;
                                    case "downloaded":
                                        sessionItem.updateState(DownloadStatus.SUCCESS);
                                        // The requested state is set to the new SUCCESS state, so
                                        // phase one no longer matches this request and phase two
                                        // does not dispatch it again.
                                        DownloadStatus finalState = sessionItem.state;
                                        Check.checkSetterArgument(finalState, "<set-?>");
                                        sessionItem.requestedState = finalState;
                                        taskQueue.post(new DelayedActionRunnable(taskQueue, owner.snapshot(), HeaderUtils.toDownloadInfo(downloadPayload), 1));
                                        break;
                                    case "downloading":
                                        sessionItem.updateState(DownloadStatus.RUNNING);
                                        taskQueue.post(new DelayedActionRunnable(taskQueue, owner.snapshot(), HeaderUtils.toDownloadInfo(downloadPayload), 3));
                                        break;
                                    case "failed":
                                        sessionItem.updateState(DownloadStatus.FAILURE);
                                        // Failure posts a different runnable that also carries the
                                        // manager's last error.
                                        taskQueue.post(new io.sentry.android.core.internal.util.h(taskQueue, owner.snapshot(), downloadManager2.lastError, HeaderUtils.toDownloadInfo(downloadPayload), 3));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    } else {
                        // Phase two: requests are sorted in place with the k1(6) comparator, which
                        // sets the order in which they are acted on.
                        ListUtils.sortWith(requests, new io.sentry.android.core.k1(6));
                        Iterator it3 = requests.iterator();
                        while (it3.hasNext()) {
                            SessionItem session = (SessionItem) it3.next();
                            DownloadStatus currentState = session.state;
                            DownloadItem downloadItem = session.item;
                            switch (currentState) {
                                // ENQUEUED requests asking START, RUNNING or RESTART are
                                // dispatched, and any other request leaves them waiting.
                                case ENQUEUED:
                                    DownloadStatus enqueuedRequest = session.requestedState;
                                    if (enqueuedRequest == DownloadStatus.START || enqueuedRequest == DownloadStatus.RUNNING || enqueuedRequest == DownloadStatus.RESTART) {
                                        owner.dispatch(session);
                                        break;
                                    } else {
                                        break;
                                    }
                                case STARTED:
                                case RUNNING:
                                    // For a started or running download, PAUSE runs
                                    // DownloadActionRunnable kind 1 on the manager's download pool
                                    // and STOP calls stopDownload. Any other request, or a missing
                                    // downloader, does nothing.
                                    DownloadStatus activeRequest = session.requestedState;
                                    if (activeRequest != DownloadStatus.PAUSE) {
                                        if (activeRequest == DownloadStatus.STOP) {
                                            Downloader downloader = owner.findDownloader(downloadItem);
                                            if (downloader != null) {
                                                ConstructorWrapper.stopDownload(downloader);
                                                break;
                                            }
                                        }
                                    } else {
                                        Downloader downloader = owner.findDownloader(downloadItem);
                                        if (downloader != null) {
                                            // The downloader found here has to be a
                                            // DownloadManager2, or this cast throws
                                            // ClassCastException.
                                            DownloadManager2 manager = (DownloadManager2) downloader;
                                            manager.downloadPool.execute(new DownloadActionRunnable(manager, 1));
                                            break;
                                        }
                                    }
                                    break;
                                case PAUSED:
                                    // A paused download resumes through DownloadActionRunnable
                                    // kind 2 when RUNNING is requested and is stopped when STOP is
                                    // requested.
                                    DownloadStatus pausedRequest = session.requestedState;
                                    if (pausedRequest == DownloadStatus.RUNNING) {
                                        Downloader resumed = owner.findDownloader(downloadItem);
                                        if (resumed != null) {
                                            DownloadManager2 manager = (DownloadManager2) resumed;
                                            manager.downloadPool.execute(new DownloadActionRunnable(manager, 2));
                                            break;
                                        }
                                    }
                                    if (pausedRequest == DownloadStatus.STOP) {
                                        Downloader stopped = owner.findDownloader(downloadItem);
                                        if (stopped != null) {
                                            ConstructorWrapper.stopDownload(stopped);
                                            break;
                                        }
                                    }
                                    break;
                                case STOPPED:
                                case FAILURE:
                                case SUCCESS:
                                    // Finished downloads are dispatched again only when START or
                                    // RESTART is requested.
                                    DownloadStatus finishedRequest = session.requestedState;
                                    if (finishedRequest != DownloadStatus.RESTART) {
                                        if (finishedRequest == DownloadStatus.START) {
                                            owner.dispatch(session);
                                            break;
                                        }
                                    } else {
                                        owner.dispatch(session);
                                        break;
                                    }
                                    break;
                                default:
                                    // Any other current state aborts the whole pass, so requests
                                    // later in the sorted order are left unprocessed.
                                    throw new IllegalArgumentException("Unknown condition i don't understand it ......  ");
                            }
                        }
                        // This is the only return of kind 0, reached after phase two.
                        return UnitResult.INSTANCE;
                    }
                }
            case 1:
                // Kind 1 first runs the kind 0 reconciliation through runSynchronized with both
                // flags true.
                owner.runSynchronized(true, true, new StateSyncTask(owner, 0));
                ConnectionPool connectionPool = this.owner;
                BoolHolder requestedMore = new BoolHolder();
                // The flag starts true and is handed to GroupCallback, and the park below happens
                // only if it is still true afterwards.
                requestedMore.value = true;
                ConnectionPool.invokeSynchronized(connectionPool, new GroupCallback(connectionPool, requestedMore), 2);
                if (requestedMore.value) {
                    // Entering and leaving the pool lock with an empty block waits until any
                    // current holder of that lock has released it.
                    synchronized (connectionPool.lock) {
                    }
                    // park returns on unpark of this thread, on interrupt or spuriously, and
                    // UnitResult is returned in each case.
                    LockSupport.park();
                }
                return UnitResult.INSTANCE;
            default:
                // Every other kind drops all pending requests without touching connections.
                this.owner.requests.clear();
                return UnitResult.INSTANCE;
        }
    }
}
