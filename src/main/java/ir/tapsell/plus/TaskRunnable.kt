/*
 * A single Runnable that carries out one of many actions on target, chosen by the kind given at
 * construction. target must have the type that kind casts it to, or run throws ClassCastException.
 * Kinds not listed fall to the else branch and are treated as a DeferredAction. The secondary
 * constructor ignores the dispatcher and fixes kind 0, which passes the intent to
 * IntentDispatcher.handle.
 */
package ir.tapsell.plus

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import androidx.activity.FullyDrawnReporter
import androidx.core.view.ViewKt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`
import androidx.webkit.WebViewCompat
import com.google.android.gms.ads.AdView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.common.util.concurrent.Futures
import ir.tapsell.plus.model.AdNetworks
import ir.tapsell.sdk.bannerads.TapsellBannerView
import java.util.ArrayDeque
import java.util.concurrent.Future

class TaskRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    constructor(dispatcher: IntentDispatcher?, intent: Intent?) : this(intent, 0)
    override fun run() {
        when (kind) {
            12 -> ProcessLifecycleOwner.a((target as ProcessLifecycleOwner))
            15 -> {
                val queueViewModel = target as io.sentry.v6
                // Locking on the deque keeps other writers from changing it while it is copied.
                // With entries "x" and "y" and separator ";", the stored value becomes "x;y;", and
                // commit() writes it synchronously.
                synchronized(queueViewModel.e as ArrayDeque<*>) {
                    val editor = (queueViewModel.b as SharedPreferences).edit()
                    val key = queueViewModel.c as String
                    val builder = StringBuilder()
                    // every entry is followed by the separator, including the last one
                    @Suppress("UNCHECKED_CAST")
                    for (s in queueViewModel.e as ArrayDeque<String>) {
                        builder.append(s)
                        builder.append(queueViewModel.d as String)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }

            13 -> `RoomTrackingLiveData$observer$1`.a((target as RoomTrackingLiveData<*>))
            2 -> FragmentManager.c((target as FragmentManager))
            4 -> Futures.b((target as Future<*>))
            25 -> {
                // Removes the backdrop and snapshot views from the activity's decor view and makes
                // the target visible again. It then resets position, offset, the animating flag
                // and the gesture state so the next gesture starts from scratch.
                val obj = target as ZoomOverlay
                val backdrop = obj.backdrop
                val host = obj.host
                ((host.activity as Activity).window.decorView as ViewGroup).removeView(backdrop)
                val snapshotView = obj.snapshotView
                ((host.activity as Activity).window.decorView as ViewGroup).removeView(snapshotView)
                obj.target.visibility = View.VISIBLE

                obj.snapshotView = null
                obj.position = PointF()
                obj.touchOffset = PointF()
                obj.animating = false
                obj.gestureState = 0
            }

            8 -> (target as ViewAction).update(true)

            0 -> IntentDispatcher.handle(target as Intent?)
            1 -> Fragment.a((target as Fragment?))
            3 -> FullyDrawnReporter.a((target as FullyDrawnReporter))
            5 -> (target as ReleaseResourcesTask).invoke()
            6 -> {
                val connectionPool: ConnectionPool = target as ConnectionPool
                ConnectionPool.submit(connectionPool, StateSyncTask(connectionPool, 2), 2)
                connectionPool.checkThread()
                throw null!!
            }

            7 -> MaterialTimePicker.b((target as MaterialTimePicker))
            9 -> PlaybackVideoGraphWrapper.b((target as PlaybackVideoGraphWrapper))
            10 -> PlayerControlView.b((target as PlayerControlView))
            11 -> (target as PlayerView?)!!.invalidate()
            14 -> SearchBar.b((target as SearchBar))
            16 -> {
                // The flag is cleared first. While the drag helper is still settling, settle is
                // called again with the same value. Once settling stops and the sheet state is 2,
                // the state is set directly to that value.
                val sheetSettleTask: SheetSettleTask = target as SheetSettleTask
                sheetSettleTask.flag = false
                val behavior2 = sheetSettleTask.sheet
                if (behavior2.viewDragHelper != null && behavior2.viewDragHelper!!.continueSettling(true)) {
                    sheetSettleTask.settle(sheetSettleTask.value)
                } else if (behavior2.state == 2) {
                    behavior2.setStateInternal(sheetSettleTask.value)
                }
            }

            17 -> SphericalGLSurfaceView.a((target as SphericalGLSurfaceView))
            18 -> (target as TapsellPlusInitListener)!!.onInitializeSuccess(
                AdNetworks.TAPSELLPLUS
            )

            19 -> (target as TapsellBannerView).destroy()
            20 -> (target as TextInputLayout)!!.d!!.requestLayout()
            21 -> ViewKt.a((target as ValueProvider))
            22 -> WebViewCompat.a((target as WebViewCompat.WebViewStartUpCallback))
            23 -> {
                // Logs that the intent took too long, then calls d(null) on the task source.
                val intentTask: IntentTask = target as IntentTask
                io.sentry.android.core.w0.j(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + intentTask.intent.action + " finishing."
                )
                intentTask.taskSource.d(null)
            }

            24 -> {
                // Registers a ServiceCallback of kind 16 that wraps the same helper with the
                // helper's delegate registry.
                val helper: ServiceHelper = target as ServiceHelper
                (helper.delegate as CallbackRegistry).register(ServiceCallback(helper, 16))
            }

            26 -> (null as com.adivery.sdk.a2.a?)!!.a(target as com.adivery.sdk.a2.a)
            27 -> com.adivery.sdk.c0.a((target as Application?))
            28 -> (target as AdView).destroy()
            else -> (target as DeferredAction).perform()
        }
    }
}
