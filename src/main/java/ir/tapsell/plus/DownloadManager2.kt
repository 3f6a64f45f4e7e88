/*
 * Runs one download at a time as a state machine. enqueue and execute hand an item to
 * taskExecutor, while startDownload first calls prepareDownload and queues the download task only
 * when it returns true. prepareDownload validates the item and refuses while the manager is busy
 * or the network is unusable; otherwise it resets the per-download fields, stores the payload and
 * moves to STARTING. Every state change goes through the synchronized setState, which also writes
 * a status string into downloadPayload, so the payload must be assigned before the first setState.
 * cleanUp closes the sink and tears down the connection manager's open connections and pending
 * futures, and onDownloadCompleted runs it before reporting to listeners.
 */
package ir.tapsell.plus

import androidx.core.util.Pair
import com.torrevan.gdownload.executors.CallbacksScheduler
import io.sentry.q6
import io.sentry.v6
import java.io.File
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger

class DownloadManager2(
    val executors: DownloadExecutors,
    val storage: DownloadStorage,
    val notifier: ListenerNotifier,
    val connectionManager: ConnectionManager,
    val records: DownloadRecords,
    val networkInfoProvider: NetworkInfoProvider,
    val scope: q6
): Downloader {
    /**
     * Built from System.nanoTime(), so tags of separately created managers normally differ; it
     * feeds both the logger and toString.
     */
    val tag = "DMgr-${System.nanoTime()}"
    val logger = TaggedLogger(tag)

    /**
     * Read by setState and onDownloadCompleted; touching it before prepareDownload assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var downloadPayload: DownloadItem

    @JvmField
    var state: DownloadState = DownloadState.IDLE

    /**
     * When non-null, its callback key is removed from the callbacks scheduler both by
     * prepareDownload and by cleanUp(true).
     */
    var dispatcher: TaggedDispatcher? = null

    var isManuallySet = false

    /**
     * fileLength, file and outputStream are all cleared to 0 or null by prepareDownload before
     * each new download starts.
     */
    var fileLength: Long = 0

    var file: File? = null

    var outputStream: DownloadSink? = null

    var lastErrorMessage: String? = null

    /**
     * Both execute and startDownload queue their work here, and prepareDownload purges cancelled
     * tasks still waiting in its queue.
     */
    val taskExecutor = ExecutorHolder(1)

    /**
     * Reset to 0 by every successful prepareDownload.
     */
    val attemptCount = AtomicInteger(0)


    @Synchronized
    fun getState(): DownloadState {
        var state = state

        return state
    }

    fun isActive(): Boolean {
        val state =getState()
        // Only DOWNLOADING, PAUSED and STARTING count as active.
        return state == DownloadState.DOWNLOADING || state == DownloadState.PAUSED || state == DownloadState.STARTING
    }

    fun isBusy(): Boolean {
        // Busy is defined by exclusion: any state other than these four counts, so STARTING,
        // DOWNLOADING and PAUSED all block a new prepareDownload.
        return (getState() != DownloadState.FAILED && getState() != DownloadState.COMPLETED && getState() != DownloadState.IDLE && getState() != DownloadState.STOPPED)
    }

    @Synchronized
    fun setState(state: DownloadState) {

            this.state = state
            val status = when (state) {
                DownloadState.DOWNLOADING -> "downloading"
                DownloadState.COMPLETED -> "downloaded"
                DownloadState.FAILED -> "failed"
                DownloadState.PAUSED -> "paused"
                DownloadState.STOPPED -> "stopped"
                DownloadState.STARTING -> "starting"
                else -> {
                    "enqued"
                }
            }
            downloadPayload.update(status = status)


    }


    /**
     * Returns true only when the item passes validation, the manager is not busy and the network
     * allows it; on a busy manager or a refused network it returns false, notifies only the given
     * listener and leaves state unchanged.
     */
    fun prepareDownload(
        download: DownloadItem,
        listener: DownloadCallback2?,
        shouldClearListeners: Boolean
    ): Boolean {
        val logger = notifier.logger
        // Validation runs before the busy check, so invalid items throw even while a download is
        // running; maxConnections 32 passes, while 0 or 33 throws.
        if (download.progressUpdateTime <= 0) {
            throw IllegalArgumentException("Progress update time must be  ->   x > 0")
        } else if (download.maxConnections < 1 || download.maxConnections > 32) {
            throw IllegalArgumentException("Max connections per download  -> x > 0 && x <= 32")
        }
        if (isBusy()) {

                listener?.let { l ->


                    val info = download.toDownloadInfo()
                    logger.log("Notify - state busy to listeners")
                    // Code 17 is posted with the new item's info, not with the running download's.
                    notifier.post(DispatchRunnable(17, l, info))

                }
            return false
        }
        // Network availability and the payload's allowed network type decide whether the download may start
        val networkInfo = networkInfoProvider
        var isAllowed = true
        val networkMessage: String
        if (networkInfo.isNetworkAvailable()) {
            if (networkInfo.isNetworkAllowed(DownloadFilter.fromValue(download.netType))) {
                networkMessage = "Allowed!"
            } else {
                networkMessage = "Error! Download not allowed on selected network."
                isAllowed = false
            }
        } else {
            networkMessage = "Error! Network not available."
            isAllowed = false
        }
        // The Pair only carries both results; allowed and message are read straight back from it.
        val pair = Pair(isAllowed, networkMessage)
        val allowed: Boolean = pair.first
        val message: String = pair.second
        // Cancelled tasks are purged from both executors before the fields are reset.
        if (allowed) {
            (taskExecutor.executorService as ThreadPoolExecutor).purge()
            ((executors as DataStore).scheduledExecutor as ScheduledThreadPoolExecutor).purge()
            scope.d()
            this.lastErrorMessage = null
            this.isManuallySet = false
            this.fileLength = 0
            this.file = null
            this.outputStream = null
            this.attemptCount.set(0)

                dispatcher?.let { holder ->
                    ((holder.executors as DataStore).callbacksScheduler as CallbacksScheduler?)?.stopAndRemove(holder.callbackKey())
                }

            // The clear happens before the listener below is added, so the new listener is not
            // removed by it.
            if (shouldClearListeners) {
                notifier.clearAll()
            }
            // Must precede setState, which calls downloadPayload.update.
            this.downloadPayload= download
            setState(DownloadState.STARTING)
            val listeners = notifier.listeners
            if (listener != null) {
                // The contains check keeps a listener that is passed to repeated prepares from
                // being registered twice.
                if (!listeners.contains(listener)) {
                    logger.log("Download listener added")
                    listeners.add(listener)
                }
            }
        } else {

            listener?.let {
                val info = download.toDownloadInfo()

                logger.log("Notify - state failed to listeners")
                // Code 8 carries the network message, so the listener learns whether the network
                // was missing or merely disallowed.
                notifier.post(ActionRunnable(8,message,listener,info))

            }
        }
        return allowed
    }

    override fun enqueue(url: String, name: String, networkType: DownloadFilter, listener: DownloadCallback2?) {
        // The id comes from nanoTime, the name becomes the path, and netType stores the filter's
        // value, which prepareDownload turns back with DownloadFilter.fromValue.
        val payload = DownloadItem(id = System.nanoTime(), url = url, path = name, netType = networkType.value)
        execute(payload, listener)
    }

    override fun execute(payload: DownloadItem, listener: DownloadCallback2?) {
        logger.log("submitted for download $payload")
        // No validation happens here; the item and this manager go to taskExecutor inside an
        // ActionRunnable with code 10.
        taskExecutor.execute(ActionRunnable(this,10,payload,listener))
    }

    override fun startDownload(download: DownloadItem, listener: DownloadCallback2?, shouldClearListeners: Boolean) {
        logger.log("downloading $download")
        // Runs on the caller's thread and can throw for invalid items; the code-21 task is queued
        // only on true.
        val isPrepared=prepareDownload(download,listener,shouldClearListeners)
        if(isPrepared){
            taskExecutor.execute(DispatchRunnable(21,this,download))
        }
    }

    override fun onDownloadCompleted() {
        logger.log("Download completed")
        // Passing false keeps the dispatcher's callback registered while the sink and connections
        // are closed.
        cleanUp(false)
        // A download stopped meanwhile stays STOPPED and its listeners get no completion.
        if(getState()!=DownloadState.STOPPED){
        setState(DownloadState.COMPLETED)
            val payload = downloadPayload
            val info = DownloadInfo(payload.id, payload.filePath, payload.segments, payload.progress)
            notifier.logger.log("Notify - state downloadComplete to listeners")
            notifier.post(CompletionTask(notifier, info, 0))
    }
        logger.log("resources closed")

    }

    /**
     * The sink is always closed; stop=true additionally removes the dispatcher's callback from the
     * scheduler.
     */
    override fun cleanUp(stop: Boolean){
        outputStream?.close()
        if (stop) {
            dispatcher?.let { holder ->
                ((holder.executors as DataStore).callbacksScheduler as CallbacksScheduler?)?.stopAndRemove(holder.callbackKey())
            }
        }
        // connectionManager must actually be a v6, or this cast throws ClassCastException.
        val manager = connectionManager as v6
        // Disconnect every open HTTP connection
        synchronized(manager.d) {
            for (handle in manager.d as ArrayList<ConnectionHandle>) {
                val connection = handle.connection
                if (connection is HttpURLConnection) {
                    // Each disconnect failure is printed and skipped, so the remaining connections
                    // are still closed before the list is cleared.
                    try {
                        connection.disconnect()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            (manager.d as ArrayList<*>).clear()
        }
        // Cancel every pending connection callback
        synchronized(manager) {
            val callbacks = manager.e as ArrayList<FutureHandle?>?
            if (callbacks != null) {
                for (handle in callbacks) {
                    if (handle == null) continue
                    when (handle.kind) {
                        // Kind 0 handles must hold a future, or the !! throws
                        // NullPointerException; other kinds skip a null future, and cancel(true)
                        // interrupts running work.
                        0 -> handle.future!!.cancel(true)
                        else -> handle.future?.cancel(true)
                    }
                }
                (manager.e as ArrayList<*>).clear()
            }
        }
        scope.d()
    }


    override fun toString(): String {
        return "Downloader-$tag"

    }


    companion object {
        @JvmStatic
        fun getErrorMessage(action: String, state: DownloadState): String {
            return when (action) {
                "Resume" -> {


                    "Can't  Resume" + when (state) {

                        DownloadState.COMPLETED -> " -> Download already completed"
                        DownloadState.DOWNLOADING -> " -> Download already running"
                        DownloadState.FAILED -> " -> Download failed! restart it rather resuming"
                        DownloadState.STOPPED -> " -> Download stopped! restart it rather resuming"
                        DownloadState.IDLE -> " -> Downloader is IDle"

                        DownloadState.STARTING -> " -> Downloader is not started fully"
                        else -> ""
                    }

                }

                "Restart" -> {


                    "Can't  Restart" + when (state) {

                        DownloadState.PAUSED -> " -> Download already running! stop it first"
                        DownloadState.STARTING -> " -> Download already started! stop it first"
                        DownloadState.DOWNLOADING -> " -> Download already running! stop it first"
                        else -> ""
                    }

                }
                "Stop" -> {


                    "Can't  Stop" + when (state) {

                        DownloadState.COMPLETED -> " -> Download already completed"
                        DownloadState.STOPPED -> " -> Download already Stopped"
                        DownloadState.FAILED -> " -> Download already failed"
                        DownloadState.IDLE -> " -> Downloader is IDle"

                        else -> ""
                    }

                }

                "Pause/Freeze" -> {

                    "Can't  Pause/Freeze" + when (state) {

                        DownloadState.COMPLETED -> " -> Download already completed"
                        DownloadState.STOPPED -> " -> Download already Stopped"
                        DownloadState.FAILED -> " -> Download already failed"
                        DownloadState.IDLE -> " -> Downloader is IDle"
                        DownloadState.PAUSED -> " -> Download already paused"
                        DownloadState.STARTING -> " -> Downloader is not started fully"

                        else -> ""
                    }

                }


                else -> " Unknown "
            }
        }
    }
}
