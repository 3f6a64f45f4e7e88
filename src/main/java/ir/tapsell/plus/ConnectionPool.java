/*
 * Keeps a fixed set of download managers, built in the constructor with one per
 * maxHeadlessDownloads slot. Each incoming download session is routed to one of these managers or,
 * when none can take it, to a task queue. dispatch counts busy managers and starts an idle one
 * when the pool has room. Otherwise it looks for an idle manager tied to a lower-priority request,
 * and if that also fails it queues the session with a snapshot of pool state. The shared requests
 * and connections lists are guarded by their own monitors through runSynchronized, which nests the
 * requests lock outside the connections lock. Pool identity is the id alone, for both equals and
 * hashCode.
 */
package ir.tapsell.plus;

import android.content.Context;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConnectionPool implements GroupElement, Runnable {

  public final Marker4 tracker;

  /**
   * Equals the number of managers created in the constructor, and serves as the busy-count
   * threshold in dispatch.
   */
  public final int poolSize;

  /**
   * Holds SessionItem entries that dispatch scans by priority. The list also serves as a lock
   * monitor in runSynchronized.
   */
  public final ArrayList requests;

  public final AppSettingsManager queueLock;

  public final Context context;

  public final long id;

  public final AtomicInteger counter;

  /**
   * Copied from the debug argument and passed to the task queue and to each manager's
   * ScopedDispatcher.
   */
  public final boolean secure;

  /**
   * Receives a DelayedActionRunnable whenever dispatch cannot start a manager directly.
   */
  public final CallbackList taskQueue;

  /**
   * Holds the DownloadManager2 instances in creation order. findConnection and dispatch scan them
   * in this order.
   */
  public final ArrayList connections;

  public final ListenerRegistry networkMonitor;

  public final PreferenceStore config;

  public final String name;

  public final Object lock;

  public ConnectionPool(Context context, String name, long id, long namespaceHashcode, int maxHeadlessDownloads, DownloadFilter networkType, boolean debug, DeviceIdentity logger, PreferenceStore config, ListenerRegistry listenerCoordinator) {
    // A null name or networkType is rejected before any state is set.
    RuntimeChecks.checkNotNullParameter(name, "name");
    RuntimeChecks.checkNotNullParameter(networkType, "networkType");
    this.context = context;
    this.name = name;
    this.id = id;
    // A count of zero or less makes the build loop run zero times. With poolSize 0, dispatch's
    // busy check (0 < 0) fails and every session is queued.
    this.poolSize = maxHeadlessDownloads;
    this.secure = debug;
    this.tracker = logger;
    this.config = config;
    this.networkMonitor = listenerCoordinator;
    AppSettingsManager appSettingsManager = new AppSettingsManager(1);
    CallbackList taskDispatcher = new CallbackList(debug, appSettingsManager);
    this.taskQueue = taskDispatcher;
    this.connections = new ArrayList();
    this.requests = new ArrayList();
    this.counter = new AtomicInteger(0);
    this.lock = new Object();
    this.queueLock = new AppSettingsManager(1);
    int i = 0;
    while (i < maxHeadlessDownloads) {
      i++;

      // Each manager gets its own CollectionDatabase, which serves both as its time provider and
      // inside its scheduler callback.
      CollectionDatabase collectionDatabase = new CollectionDatabase(1);
      ComponentBuilder componentBuilder = new ComponentBuilder();
      componentBuilder.context = this.context;
      boolean isSecure = this.secure;
      componentBuilder.registrationStatus = new ScopedDispatcher(isSecure, null, 6);
      componentBuilder.timeProvider = collectionDatabase;
      Marker4 tracker = this.tracker;
      // When no tracker was supplied, each manager gets a fresh DeviceIdentity(9) instead of a
      // shared one.
      if (tracker == null) {
        tracker = new DeviceIdentity(9);
      }
      componentBuilder.schedulerCallback = new io.sentry.v6(tracker, collectionDatabase);
      componentBuilder.networkProvider = this.networkMonitor;
      componentBuilder.cacheStore = this.config;
      Context applicationContext = this.context.getApplicationContext();
      RuntimeChecks.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
      Context applicationContext1 = applicationContext.getApplicationContext();
      RuntimeChecks.checkNotNullExpressionValue(applicationContext1, "context.applicationContext");
      MessageDao messageDao = new MessageDao(applicationContext1, 6);
      componentBuilder.queueFactory = messageDao;
      // The DAO is initialised before the scheduler is built from the builder that holds it.
      messageDao.initialize();
      DownloadManager2 downloader = componentBuilder.buildScheduler();
      ListenerRegistry listenerCoordinator1 = downloader.networkInfo;
      ListenerRemover listenerRemover = new ListenerRemover(downloader);
      // The listener list is changed only under the coordinator's own lock.
      synchronized (listenerCoordinator1.lock) {
        listenerCoordinator1.listeners.add(listenerRemover);
      }
      this.connections.add(downloader);
    }
    new StateSyncTask(this, 1);
  }

  @Override
  public final boolean equals(Object other) {
    // Only id is compared. The name placed in the Pair is never read.
    if (other instanceof GroupElement) {
      ConnectionPool pool = (ConnectionPool) ((GroupElement) other);
      Long namespace = (Long) new Pair<>(pool.id, pool.name).first;
      if (namespace != null && namespace.longValue() == this.id) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the 64-bit id into 32 bits. For example, id 0x100000002 gives 1 ^ 2 = 3, which matches
    // equals, since both use id only.
    long j = this.id;
    return (int) (j ^ (j >>> 32));
  }

  @Override
  public final void run() {
    Thread.currentThread();
    RuntimeChecks.throwUninitialized("thread");
    throw null;
  }

  public static void invokeSynchronized(ConnectionPool connectionPool, Supplier2 supplier2, int i) {
    // A set bit means that lock is skipped: bit 1 skips requests and bit 2 skips connections. For
    // example, i=2 locks only requests, i=0 locks both, and i=3 locks neither, so runSynchronized
    // does not run the action.
    boolean requests = (i & 1) == 0;
    boolean connections = (i & 2) == 0;
    connectionPool.runSynchronized(requests, connections, supplier2);
  }

  /**
   * Returns the first manager in list order whose downloadPayload equals the item, or null when
   * none matches.
   */
  public final Downloader findConnection(DownloadItem downloadItem) {
    ArrayList arrayList = new ArrayList();
    Iterator connections = this.connections.iterator();
    while (connections.hasNext()) {
      Object next = connections.next();
      DownloadItem downloadInfo = ((DownloadManager2) next).downloadPayload;
      // areEqual compares null-safely, so a null item matches a manager with no payload.
      if (RuntimeChecks.areEqual(downloadInfo == null ? null : downloadInfo, downloadItem)) {
        arrayList.add(next);
      }
    }
    return arrayList.isEmpty() ? null : (Downloader) arrayList.get(0);
  }

  /**
   * Passing 2 to invokeSynchronized means the collector runs under the requests lock only.
   */
  public final CallbackInfo snapshot() {
    DoubleValue doubleValue = new DoubleValue();
    ArrayList arrayList = new ArrayList(this.requests.size());
    ArrayList arrayList2 = new ArrayList();
    ArrayList arrayList3 = new ArrayList();
    ArrayList arrayList4 = new ArrayList();
    ArrayList arrayList5 = new ArrayList();
    ArrayList arrayList6 = new ArrayList();
    ArrayList arrayList7 = new ArrayList();
    BoolHolder booleanReference = new BoolHolder();
    DoubleValue doubleValue1 = new DoubleValue();
    invokeSynchronized(this, new SnapshotCollector(this, doubleValue, doubleValue1, arrayList, arrayList2, arrayList3, arrayList4, arrayList5, arrayList6, arrayList7, booleanReference), 2);
    // The result carries id, name, the seven lists and doubleValue.value. doubleValue1 and
    // booleanReference are handed to the collector but are not part of the result.
    return new CallbackInfo(this.id, this.name, arrayList, arrayList2, arrayList3, arrayList4, arrayList5, arrayList6, arrayList7, doubleValue.value);
  }

  public final void dispatch(SessionItem downloadState) {
    QueryCallback queryCallback = downloadState.codeSources;
    DownloadItem downloadInfo = downloadState.downloadPayload;

    // Counts managers whose isBusy() is true, and compares the count against poolSize below.
    ArrayList<Object> busyConnections = new ArrayList<>();
    Iterator connections = this.connections.iterator();
    while (connections.hasNext()) {
      Object next = connections.next();
      if (((DownloadManager2) next).isBusy()) {
        busyConnections.add(next);
      }
    }

    // check if remaining download manager available. ( pool is not full )
    if (busyConnections.size() < this.poolSize) {
      // Each non-busy manager overwrites the choice, so the manager picked is the last idle one in
      // list order.
      DownloadManager2 firstAvailable = null;
      Iterator connections2 = this.connections.iterator();
      while (connections2.hasNext()) {
        DownloadManager2 nextConnection = (DownloadManager2) connections2.next();
        if (!nextConnection.isBusy()) {
          firstAvailable = nextConnection;
        }
      }

      if (firstAvailable != null) {
        CollectionDatabase collectionDatabase = (CollectionDatabase) firstAvailable.executors;
        // The manager's scheduler is started, with argument 33, only when it has none yet.
        if ((ScheduledExecutorService) collectionDatabase.scheduler == null) {
          collectionDatabase.startScheduler(33);
        }
      }

      // The session is marked STARTED before startDownload. If no idle manager was found, control
      // falls through to the queue.
      if (firstAvailable != null) {
        RequestState started = RequestState.STARTED;
        RuntimeChecks.checkNotNullParameter(started, "<set-?>");
        downloadState.blockState = started;
        firstAvailable.startDownload(downloadInfo, queryCallback, true);
        return;
      }
    } else {
      // The pool is full, so only requests with a lower priority than the incoming one are
      // considered. For example, an incoming priority of 5 with queued 3 and 7 keeps only the 3.
      int priority = downloadState.priority;
      ArrayList arrayList = new ArrayList();
      Iterator iterator3 = this.requests.iterator();
      while (iterator3.hasNext()) {
        Object next = iterator3.next();
        if (((SessionItem) next).priority < priority) {
          arrayList.add(next);
        }
      }

      // Gathers the managers whose current payload equals the payload of any of those
      // lower-priority requests.
      ArrayList arrayList2 = new ArrayList();
      Iterator iterator4 = arrayList.iterator();
      while (iterator4.hasNext()) {
        SessionItem downloadState2 = (SessionItem) iterator4.next();

        ArrayList arrayList3 = new ArrayList();
        Iterator connections2 = this.connections.iterator();
        while (connections2.hasNext()) {
          Object next = connections2.next();
          DownloadManager2 downloader = (DownloadManager2) next;
          DownloadItem downloadInfoP2 = downloadState2.downloadPayload;

          DownloadItem downloadInfo2 = downloader.downloadPayload;
          if (downloadInfo2 == null) {
            downloadInfo2 = null;
          }

          if (RuntimeChecks.areEqual(downloadInfoP2, downloadInfo2)) {
            arrayList3.add(next);
          }
        }
        arrayList2.addAll(arrayList3);
      }

      // Of those managers, only non-busy ones are kept, and the first in that order is used.
      ArrayList arrayList4 = new ArrayList();
      Iterator iterator6 = arrayList2.iterator();
      while (iterator6.hasNext()) {
        Object next = iterator6.next();
        if (!((DownloadManager2) next).isBusy()) {
          arrayList4.add(next);
        }
      }

      DownloadManager2 freeDownloader = null;
      if (!arrayList4.isEmpty()) {
        freeDownloader = (DownloadManager2) arrayList4.get(0);
      }

      if (freeDownloader != null) {
        RequestState started = RequestState.STARTED;
        RuntimeChecks.checkNotNullParameter(started, "<set-?>");
        downloadState.blockState = started;
        freeDownloader.startDownload(downloadInfo, queryCallback, true);
        return;
      }
    }

    // no download manager in the pool is available, hand the request to the task queue.
    CallbackInfo callbackInfo = this.snapshot();

    DownloadRequest newRequest = HeaderUtils.toRequest(downloadInfo);
    CallbackList callbackList = this.taskQueue;
    callbackList.enqueue(new DelayedActionRunnable(callbackList, callbackInfo, newRequest, 2));
  }

  public final void checkThread() {
    synchronized (this.lock) {
    }
    RuntimeChecks.throwUninitialized("thread");
    throw null;
  }

  /**
   * When both locks are taken, requests is locked outside connections. If both flags are false,
   * the action is not invoked.
   */
  public final void runSynchronized(boolean requests, boolean connections, Supplier2 action) {
    if (requests && connections) {
      synchronized (this.requests) {
        synchronized (this.connections) {
          action.invoke();
        }
      }
    } else if (connections) {
      synchronized (this.connections) {
        action.invoke();
      }
    } else if (requests) {
      synchronized (this.requests) {
        action.invoke();
      }
    }
  }
}
