/*
 * Wraps one target object and a branch number in a Runnable whose run() dispatches on that number
 * to a fixed task for the target's type. Callers choose the task by the number they pass with the
 * target. run() casts b_3 to the type that branch expects, so a number paired with the wrong
 * object fails with ClassCastException. Most branches are one call or a short teardown, such as
 * pruning old files, unregistering a callback or clearing a queue. Two are longer: branch 8
 * rebuilds and sends the last replay segment from disk, and branch 28 reports download progress,
 * stores it and stops or pauses callbacks by state.
 */
package io.sentry

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.ConnectivityManager
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.ui.DefaultTimeBar
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.common.util.concurrent.ClosingFuture
import com.torrevan.gdownload.executors.CallbacksScheduler
import io.sentry.android.core.NetworkBreadcrumbsIntegration
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration
import io.sentry.android.replay.ReplayIntegration
import ir.ralririo.presentation.activities.ActivitySplash
import ir.tapsell.plus.bl
import ir.tapsell.plus.mq
import ir.tapsell.plus.os0
import ir.tapsell.plus.pc
import ir.tapsell.plus.qr
import ir.tapsell.plus.rq
import ir.tapsell.plus.up
import ir.tapsell.plus.wp
import ir.tapsell.plus.yf
import ir.tapsell.plus.zi1
import java.io.File
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Field
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/**
 * b_3 is the object the task acts on and a_3 picks the branch of run(). Both are fixed at
 * construction, so running the same instance twice repeats the same task. Any a_3 outside 0 to 28
 * falls to the last branch, which treats b_3 as qr.
 */
class h4(@JvmField val b_3: Any, @JvmField val a_3: Int) : Runnable {


    /**
     * Fixes the branch at 1, so run() records the uptime on the target and resets its flag i.
     */
    constructor(target: io.sentry.android.core.a, w: w1) : this(target, 1)

    override fun run() {
        when (a_3) {
            0 -> {
                // A missing or unreadable directory gives null from listFiles(), which ends the
                // task without error.
                val files = (b_3 as File).listFiles() ?: return
                for (file in files) {
                    // The cutoff is five minutes before i4.f_2. With i4.f_2 at 1,000,000 ms the
                    // cutoff is 700,000, so a file last modified at 650,000 is removed and one
                    // modified at 800,000 stays.
                    val shouldPrune =
                        file.lastModified() < i4.f_2 - TimeUnit.MINUTES.toMillis(5)
                    if (shouldPrune) {
                        io.sentry.config.a.n(file)
                    }
                }
            }

            1 -> {
                with(b_3 as io.sentry.android.core.a) {
                    // Stores the current uptime in h and clears flag i. uptimeMillis counts from
                    // boot, so the value is not moved by wall-clock changes.
                    h = SystemClock.uptimeMillis()
                    i.set(false)
                }
            }

            2 -> {
                val h = b_3 as io.sentry.android.core.d
                h.a.stop()
            }

            3 -> {
                (b_3 as io.sentry.android.core.h).f(true)
            }

            4 -> {
                val h = b_3 as io.sentry.android.core.q
                h.a(null, true)
            }

            5 -> {
                val h = b_3 as NetworkBreadcrumbsIntegration
                // The whole teardown runs inside the AutoCloseable returned by h.d.a(), so that
                // object is closed when the block ends, even on exception.
                h.d.a().use {
                    // Only a registered callback is unregistered. g is cleared afterwards either
                    // way, so a second run finds null and only clears it again.
                    if (h.g != null) {
                        val context: Context = h.a_3
                        val logger = h.c
                        val networkCallback = h.g
                        val connectivityManager: ConnectivityManager? =
                            io.sentry.android.core.internal.util.b.e(context, logger)
                        if (connectivityManager != null) {
                            // A failure to unregister is logged at WARNING and does not stop the
                            // teardown or the DEBUG log below.
                            try {
                                connectivityManager.unregisterNetworkCallback(networkCallback)
                            } catch (e: Throwable) {
                                logger.c(
                                    g5.WARNING,
                                    "unregisterNetworkCallback failed",
                                    e,
                                )
                            }
                        }
                        h.c.f(g5.DEBUG, "NetworkBreadcrumbsIntegration removed.")
                    }
                    h.g = null
                }
            }

            6 -> {
                val h = b_3 as SystemEventsBreadcrumbsIntegration
                val lifecycleObserver =
                    h.c
                // Removing the observer from the process lifecycle stops further callbacks to it.
                // Clearing c afterwards makes a repeated run a no-op.
                if (lifecycleObserver != null) {
                    ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
                }
                h.c = null
            }

            7 -> {
                val h = b_3 as io.sentry.internal.modules.f
                h.a()
            }

            8 -> {
                val h = b_3 as ReplayIntegration
                val options = h.c
                // Each early exit in this branch calls h.g with an empty string. Only the full
                // path reaches h.g(replayId) at the end.
                val persistingScopeObserver = options.findPersistingScopeObserver()
                    ?: run { h.g(""); return }
                val options1 = h.c
                // Reads the replay id persisted in replay.json. A missing value ends the branch.
                val replayId = persistingScopeObserver.b(
                    options1,
                    "replay.json",
                    String::class.java,
                ) as String? ?: run { h.g(""); return }

                val currentReplayId = io.sentry.protocol.t(replayId)
                // An id equal to io.sentry.protocol.t.b is treated as no replay and ends the
                // branch.
                if (currentReplayId == io.sentry.protocol.t.b) {
                    h.g("")
                    return
                }

                val options2 = h.c
                // With a cache path set, the replay's folder is named replay_ plus the id and is
                // created if it is absent.
                val cacheDir =
                    if (options2.getCacheDirPath().isNullOrEmpty()) {
                        options2.getLogger()
                            .f(
                                g5.WARNING,
                                "SentryOptions.cacheDirPath is not set, session replay is no-op",
                            )
                        null
                    } else {
                        File(options2.getCacheDirPath(), "replay_$currentReplayId").apply {
                            mkdirs()
                        }
                    }
                val file = File(cacheDir, ".ongoing_segment")

                val lastSegment = when {
                    // Without the .ongoing_segment file, the replay folder is deleted and no
                    // segment is rebuilt.
                    !file.exists() -> {
                        options2
                            .getLogger()
                            .f(
                                g5.DEBUG,
                                "No ongoing segment found for replay: %s",
                                currentReplayId,
                            )
                        io.sentry.config.a.n(cacheDir)
                        null
                    }

                    else -> {
                        val propertiesMap = LinkedHashMap<String, String>()

                        file.bufferedReader().use {
                            // Each line is split at the first '=' only, so a value such as a
                            // recording payload may itself contain '='. For example,
                            // config.width=1080 maps config.width to 1080. A later duplicate key
                            // overwrites the earlier one.
                            it.lineSequence().forEach { line ->
                                val parts = line.split("=", limit = 2)
                                propertiesMap[parts[0]] = parts[1]
                            }
                        }

                        // Values that fail to parse become null, like missing keys, and are
                        // rejected by the check below.
                        val height = propertiesMap["config.height"]?.toIntOrNull()
                        val width = propertiesMap["config.width"]?.toIntOrNull()
                        val frameRate = propertiesMap["config.frame-rate"]?.toIntOrNull()
                        val bitRate = propertiesMap["config.bit-rate"]?.toIntOrNull()
                        val id = propertiesMap["segment.id"]?.toIntOrNull()

                        var timestamp: Date?
                        try {
                            timestamp = io.sentry.config.a.v(propertiesMap["segment.timestamp"].orEmpty())
                        } catch (ignored: Throwable) {
                            timestamp = null
                        }
                        val replayType: b6?
                        try {
                            replayType = b6.valueOf(propertiesMap["replay.type"].orEmpty())
                        } catch (ignored: Throwable) {
                            replayType = null
                        }

                        // Any missing field, or a segment id of -1, makes the segment unusable, so
                        // the folder is deleted and the branch ends.
                        if (height == null ||
                            width == null ||
                            frameRate == null ||
                            bitRate == null ||
                            id == null ||
                            id == -1 ||
                            timestamp == null ||
                            replayType == null
                        ) {
                            options2
                                .getLogger()
                                .f(
                                    g5.DEBUG,
                                    "Incorrect segment values found for replay: %s, deleting the replay",
                                    currentReplayId,
                                )
                            io.sentry.config.a.n(cacheDir)
                            null
                        } else {
                            // Width and height are passed to the recorder config in that order,
                            // with both scale factors at 1.
                            val recorderConfig =
                                io.sentry.android.replay.z(width, height, 1f, 1f, frameRate, bitRate)
                            val replayCache =
                                io.sentry.android.replay.j(options2, currentReplayId)
                            val frameList = replayCache.h_2
                            val cacheDirectory =
                                replayCache.c()
                            cacheDirectory?.listFiles(x(replayCache, 1))

                            // With no frames there is nothing to send, so the replay folder is
                            // deleted.
                            if (frameList.isEmpty()) {
                                options2
                                    .getLogger()
                                    .f(
                                        g5.DEBUG,
                                        "No frames found for replay: %s, deleting the replay",
                                        currentReplayId,
                                    )
                                io.sentry.config.a.n(cacheDir)
                                null
                            } else {
                                // Frames are sorted with comparator f(0) before first() and last()
                                // are read. A single frame needs no sort.
                                if (frameList.size > 1) {
                                    frameList.sortWith(
                                        io.sentry.android.replay.f(0),
                                    )
                                }

                                // Only SESSION replays keep the stored segment id. Any other type
                                // restarts at 0 and takes its start time from the first frame's b,
                                // converted by io.sentry.config.a.u.
                                val segmentId = if (replayType == b6.SESSION) id else 0

                                // Non-session replays start at their first captured frame
                                val segmentTimestamp =
                                    if (replayType != b6.SESSION) {
                                        io.sentry.config.a.u(frameList.first().b)
                                    } else {
                                        timestamp
                                    }
                                // The duration runs from the start to the last frame plus one
                                // frame interval, in integer milliseconds. A start of 10,000, a
                                // last frame at 10,500 and a frame rate of 2 give 500 + 500 =
                                // 1,000.
                                val duration =
                                    frameList.last().b - segmentTimestamp
                                        .time +
                                            1_000 / frameRate

                                val recordingPayload =
                                    propertiesMap["replay.recording"]
                                // The stored recording is deserialized as t3 and its b list is
                                // copied. A missing key or a null result gives no events.
                                val events =
                                    if (recordingPayload != null) {
                                        val recording = options2.getSerializer().d(
                                            StringReader(
                                                recordingPayload,
                                            ),
                                            t3::class.java,
                                        ) as t3?
                                        recording?.b?.let { LinkedList(it) } ?: emptyList()
                                    } else {
                                        emptyList()
                                    }
                                val screenAtStart =
                                    propertiesMap["replay.screen-at-start"]

                                // Events are sorted with comparator f(1) before the segment is
                                // built.
                                io.sentry.android.replay.d(
                                    recorderConfig,
                                    replayCache,
                                    segmentTimestamp,
                                    segmentId,
                                    duration,
                                    replayType,
                                    screenAtStart,
                                    events
                                        .sortedWith(
                                            io.sentry.android.replay.f(
                                                1,
                                            ),
                                        ),
                                )
                            }
                        }
                    }
                } ?: run {
                    // A null segment from any check above ends the branch here.
                    h.g("")
                    return
                }

                // Breadcrumbs come from breadcrumbs.json. A value that is not a List becomes null
                // and is passed on as null.
                val breadcrumbsFromFile = persistingScopeObserver.b(
                    options2,
                    "breadcrumbs.json",
                    List::class.java,
                )
                @Suppress("UNCHECKED_CAST")
                val list = breadcrumbsFromFile as? List<Nothing>
                val sentry = h.d_2

                // Fields of the rebuilt segment and the options are handed to capture.k.a. Only an
                // l result carries an event and a recording to send.
                val result =
                    io.sentry.android.replay.capture.k
                        .a(
                            sentry,
                            h.c,
                            lastSegment.e,
                            lastSegment.c,
                            currentReplayId,
                            lastSegment.d,
                            lastSegment.a.b,
                            lastSegment.a.a,
                            lastSegment.f,
                            lastSegment.b,
                            lastSegment.a.e,
                            lastSegment.a.f,
                            lastSegment.g,
                            list,
                            LinkedList(
                                lastSegment.h,
                            ),
                        )

                if (result is io.sentry.android.replay.capture.l) {
                    val hint =
                        io.sentry.config.a.m(io.sentry.android.replay.l())
                    val sentryReplayEvent = result.a
                    val replayRecording = result.b
                    val sentry2 = h.d_2
                    // The recording is attached to the hint as g, and the event is sent through
                    // h.d_2 only when h.d_2 is non-null.
                    if (sentry2 != null) {
                        hint.g =
                            replayRecording
                        sentry2.t(
                            sentryReplayEvent,
                            hint,
                        )
                    }
                }

                // Reached only after a segment was rebuilt, whether or not an event was sent.
                h.g(replayId)
            }

            9 -> {
                with(b_3 as io.sentry.android.replay.u) {
                    // A set flag a ends the task before the window manager is touched.
                    if (a.get()) {
                        return
                    }

                    val block = io.sentry.android.replay.m(this, 1)
                    try {
                        // Either lazy value being null skips the swap. Otherwise the list held in
                        // the field is read, passed to block, and the field is set to what block
                        // returns.
                        val windowManager = (io.sentry.android.replay.c0.b as Lazy<*>).value
                        if (windowManager != null) {
                            val viewsField = (io.sentry.android.replay.c0.c as Lazy<*>).value as Field?
                            if (viewsField != null) {
                                @Suppress("UNCHECKED_CAST")
                                val views = viewsField.get(windowManager) as ArrayList<View>
                                viewsField.set(
                                    windowManager,
                                    block.invoke(views),
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        // Any failure in the reflective read or write is logged and the task ends
                        // without rethrowing.
                        Log.w("WindowManagerSpy", e)
                    }
                }
            }

            10 -> {
                val h = b_3 as io.sentry.android.replay.f0
                // Without a recorder in j the task does nothing.
                val screenshotRecorder = h.j ?: return
                val options = screenshotRecorder.b
                // When flag m is clear, nothing is captured. The DEBUG log appears only when
                // getSessionReplay().l is set.
                if (!screenshotRecorder.m.get()) {
                    if (options.getSessionReplay().l) {
                        options.getLogger()
                            .f(
                                g5.DEBUG,
                                "ScreenshotRecorder is paused, not capturing screenshot",
                            )
                    }
                    return
                }
                // With l clear and n set, the recorder calls e.R with i instead of capturing a new
                // screenshot.
                if (!screenshotRecorder.l.get() && screenshotRecorder.n.get()) {
                    screenshotRecorder.e.R(screenshotRecorder.i)
                    return
                }

                // The root view must exist, have positive width and height and be shown. A
                // zero-size or hidden view is skipped.
                val rootView = screenshotRecorder.f?.get() as View?
                if (rootView == null || rootView.width <= 0 || rootView.height <= 0 || !rootView.isShown) {
                    options
                        .getLogger()
                        .f(g5.DEBUG, "Root view is invalid, not capturing screenshot")
                    return
                }

                // The capture needs the window that io.sentry.config.a.x finds for the root view.
                // Without one the task ends.
                val window: Window? = io.sentry.config
                    .a.x(rootView)
                if (window == null) {
                    options
                        .getLogger()
                        .f(g5.DEBUG, "Window is invalid, not capturing screenshot")
                    return
                }

                // The capture is not run here but posted as task v to the Handler held in c, so it
                // runs on that Handler's thread.
                val handlerWrapper = screenshotRecorder.c
                val captureTask = io.sentry.android.replay.v(
                        screenshotRecorder,
                        0,
                        window,
                        rootView
                    )
                (handlerWrapper.a_3 as Handler).post(captureTask)
            }

            11 -> {
                val h = b_3 as io.sentry.cache.f
                // An IOException while clearing is logged at ERROR and not rethrown.
                try {
                    (h.b.a() as io.sentry.cache.tape.f).clear()
                } catch (e: IOException) {
                    h.a_3.getLogger().c(g5.ERROR, "Failed to clear breadcrumbs from file queue", e)
                }
            }

            12 -> {
                val h = b_3 as io.sentry.logger.b
                // Passes the options' shutdown timeout in milliseconds to h.d.k.
                h.d.k(h.a.getShutdownTimeoutMillis())
            }

            // Each of branches 13 to 27 except 15 is a single call on the target, with no further
            // logic here.
            13 -> {
                ActivityCompat.a(b_3 as Activity)
            }

            14 -> {
                ActivitySplash.runSplashTask(b_3 as ActivitySplash)
            }

            15 -> {
                val h = b_3 as pc
                val list = h.b
                // Runs each queued Runnable in order on this thread and then empties the list, so
                // each one runs once per call.
                for (runnable in list) {
                    runnable.run()
                }
                list.clear()
            }

            16 -> {
                Carousel.a(b_3 as Carousel)
            }

            17 -> {
                CarouselLayoutManager.a(b_3 as CarouselLayoutManager)
            }

            18 -> {
                val h = b_3 as yf
                h.s(true)
            }

            19 -> {
                ClosingFuture.a(b_3 as AutoCloseable)
            }

            20 -> {
                (b_3 as ComponentActivity).invalidateMenu()
            }

            21 -> {
                ComponentDialog.a(b_3 as ComponentDialog)
            }

            22 -> {
                ConstraintTrackingWorker.a(b_3 as ConstraintTrackingWorker)
            }

            23 -> {
                DefaultAnalyticsCollector.R(b_3 as DefaultAnalyticsCollector)
            }

            24 -> {
                DefaultAudioSink.b(b_3 as DefaultAudioSink)
            }

            25 -> {
                DefaultPreloadManager.h(b_3 as DefaultPreloadManager)
            }

            26 -> {
                DefaultTimeBar.b(b_3 as DefaultTimeBar)
            }

            27 -> {
                DownloadHelper.b(b_3 as DownloadHelper)
            }

            28 -> {
                val h = b_3 as mq
                // total comes from b(), and downloaded is the sum of each chunk's d counter. A
                // null chunk list counts as 0.
                val total =
                    h.e.j.b()
                val downloaded = h.e.j.i()
                    ?.fold(0L) { sum, chunk ->
                        sum + chunk.d.get()
                    } ?: 0L

                // previous is the byte count from the last run. h.a is replaced right away, so the
                // next run measures from this count.
                val previous = h.a
                val speedUp = downloaded > previous

                val deltaBytes = downloaded - previous
                h.a = downloaded

                // start
                if (h.d < 1) {
                    // h.d holds the first run's wall-clock time and is set only while it is below
                    // 1. h.c is the elapsed time since then in milliseconds.
                    h.d = System.currentTimeMillis()
                }
                h.c = System.currentTimeMillis() - h.d

                // Speed and progress update only when new bytes arrived. deltaTime is the nanoTime
                // gap since the last update, in milliseconds: 500,000 new bytes over 250 ms give
                // 500,000 / 0.25 = 2,000,000 bytes per second.
                if (deltaBytes > 0) {
                    val nanoTime = System.nanoTime()
                    val deltaTime = Math.abs((nanoTime - h.b) / 1e6)
                    h.b = nanoTime
                    val speedBytes = deltaBytes / (deltaTime / 1000)
                    val percent: Double
                    // With a known total, percent is downloaded over total times 100, so 300 of
                    // 1,200 gives 25.0. A total of 0 or below gives -1.0.
                    if (total > 0) {
                        val estimatedRemainingTime =
                            Math.abs(Math.ceil((total - downloaded) / speedBytes))
                        percent = downloaded.toDouble() / total * 100
                    } else {
                        percent = -1.0
                    }

                    // update download item state
                    up.m(h.e.j, null, null, downloaded, null, null, percent, null, 3063)

                    // The updated item, converted by bl.z, is wrapped in wp together with h.e.c
                    // and passed to h.e.c.a.
                    h.e.c.a(
                        wp(
                            h.e.c,
                            bl.z(h.e.j),
                            1,
                        ),
                    )
                }

                // speedUp holds exactly when deltaBytes is positive, so the row is written only
                // after progress. The write is synchronized on the helper, and an update that
                // matches no row by filePath becomes an insert.
                if (speedUp) {
                    val e = h.e
                    val payload = e.j
                    val helper: SQLiteOpenHelper = e.e as os0
                    synchronized(helper) {
                        val writableDatabase: SQLiteDatabase = helper.writableDatabase
                        writableDatabase.use {
                            if (it.update("downloads", payload.l(), "filePath = ?", arrayOf(payload.c())) == 0) {
                                it.insert("downloads", null, payload.l())
                            }
                        }
                    }
                }

                val e = h.e
                // After storing, the current state decides the callbacks. COMPLETED, STOPPED and
                // FAILED stop and remove the scheduled callback by its v() id, PAUSED pauses it,
                // and any other state leaves it running.
                val state = e.g()

                when (state) {
                    rq.COMPLETED, rq
                        .STOPPED, rq.FAILED,
                        -> {
                        val callbackRegistration = e.l
                        if (callbackRegistration != null) {
                            // A missing registration or a null scheduler in zi1.c skips the stop.
                            val scheduler = (callbackRegistration.c as zi1).c as CallbacksScheduler?
                            scheduler?.stopAndRemove(callbackRegistration.v())
                        }
                    }

                    rq.PAUSED -> {
                        val callbackRegistration = e.l
                        if (callbackRegistration != null) {
                            val scheduler = (callbackRegistration.c as zi1).c as CallbacksScheduler?
                            scheduler?.pause(callbackRegistration.v())
                        }
                    }

                    else -> Unit
                }
            }

            else -> {
                // Reads whether the popup in c.h is showing, passes that to c.s and stores it in
                // c.m.
                val c = b_3 as qr
                val showing = c.h.isPopupShowing
                c.s(showing)
                c.m = showing
            }
        }
    }
}
