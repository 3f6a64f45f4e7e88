/*
 * Acts as a multi-role helper: an integer kind chooses the role, and two untyped fields, target
 * and source, hold whatever objects that role needs. The roles include a cross-process file lock,
 * a JobScheduler proxy with an exact-alarm marker, a scheduled thread pool, display of push
 * notifications with deduplication in SQLite, batched inserts of collection data, forwarding of
 * custom-event ad callbacks, paging through purchase queries, transport backend discovery from
 * manifest metadata, and a per-type serializer cache. Each constructor puts its role's objects
 * into target and source, and the matching methods cast them back. A method called on an object
 * built for another role therefore fails at the cast. A lazily created singleton holds a consent
 * status in target and answers whether collection is allowed.
 */
package ir.tapsell.plus

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.os.RemoteException
import android.provider.Settings
import android.text.format.DateFormat
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle

import com.evernote.android.job.v14.PlatformAlarmServiceExact
import com.evernote.android.job.v21.PlatformJobService
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerListener
import com.google.android.gms.ads.mediation.MediationInterscrollerAd
import com.google.android.gms.ads.mediation.MediationNativeListener
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
import com.google.android.gms.internal.ads.zzaal
import com.google.android.gms.internal.ads.zzaja
import com.google.android.gms.internal.ads.zzajb
import com.google.android.gms.internal.ads.zzajj
import com.google.android.gms.internal.ads.zzajn
import com.google.android.gms.internal.ads.zzalg
import com.google.android.gms.internal.ads.zzall
import com.google.android.gms.internal.ads.zzbid
import com.google.android.gms.internal.ads.zzbnz
import com.google.android.gms.internal.ads.zzbou
import com.google.android.gms.internal.ads.zzbpe
import com.google.android.gms.internal.ads.zzbzo
import com.google.android.gms.internal.ads.zzcab
import com.google.android.gms.internal.ads.zzcew
import com.google.android.gms.internal.ads.zzcnj
import com.google.android.gms.internal.ads.zzcra
import com.google.android.gms.internal.ads.zzcrl
import com.google.android.gms.internal.ads.zzcro
import com.google.android.gms.internal.ads.zzdsi
import com.google.android.gms.internal.ads.zzdto
import com.google.android.gms.internal.ads.zzero
import com.google.android.gms.internal.ads.zzesv
import com.google.android.gms.internal.ads.zzex
import com.google.android.gms.internal.ads.zzey
import com.google.android.gms.internal.ads.zzeyx
import com.google.android.gms.internal.ads.zzeza
import com.google.android.gms.internal.ads.zzff
import com.google.android.gms.internal.ads.zzfve
import com.seldanix.sdk.Constants
import com.torrevan.gdownload.executors.CallbacksScheduler

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.SoftReference
import java.lang.reflect.InvocationTargetException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.Date
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.jvm.functions.Function2

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every method reads target and source through casts to the types its own role expects, so the
 * constructor used decides which methods can be called; a mismatch shows up as a
 * ClassCastException at the first cast.
 */
class CollectionDatabase : CacheProvider, BackendSource, PlatformJobProxy, TaskScheduler, InstanceProvider,
    OnApplyWindowInsetsListener, PushMessageHandler, CustomEventBannerListener, zzaja, zzalg,
    MediationAdLoadCallback<Any?, Any?>, CustomEventNativeListener, zzero, zzfve<Any?> {

    /**
     * Chooses the role. It is read by c, m, the ad callbacks, getCachedSerializer and toString: 12
     * marks the thread pool, 17 the banner-listener branch, 25 to 28 the result branches of c, and
     * 2 the soft-reference serializer cache.
     */
    @JvmField
    var kind = 0

    /**
     * Main object of the role, for example a Context, executor, SQLiteDatabase, FileChannel, ad
     * adapter, factory function, callback or ConsentStatus.
     */
    @JvmField
    var target: Any? = null

    /**
     * Second object of the role, for example a JobLogger, FileLock, CallbacksScheduler, listener,
     * cache map or owner object; h replaces it.
     */
    @JvmField
    var source: Any? = null

    /**
     * Only kind is set and both fields stay null; getInstance uses this form and then writes a
     * ConsentStatus into target.
     */
    constructor(kind: Int, unused: Byte) {
        this.kind = kind
    }

    /**
     * acquireLock passes kind 4 with the channel as target and the lock as source, which is the
     * layout releaseLock casts back.
     */
    constructor(kind: Int, target: Any?, source: Any?) {
        this.kind = kind
        this.target = target
        this.source = source
    }

    /**
     * Kind 19 keeps the owner as source and a 4-byte zzex buffer as target; b reuses that buffer
     * for each 4-byte entry.
     */
    constructor(reader: zzajj) {
        this.kind = 19
        this.source = reader
        this.target = zzex(ByteArray(4), 4)
    }

    /**
     * Sets only kind and target, so source stays null until something like h assigns it.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Same as the three-argument form, with the first two arguments in the other order; the
     * Boolean only keeps the signatures apart.
     */
    constructor(source: Any?, kind: Int, target: Any?, unused: Boolean) {
        this.kind = kind
        this.source = source
        this.target = target
    }

    // Bit 1 of the flags selects -1 threads, which leaves the pool unset.
    constructor(flags: Int) : this(if ((flags and 1) != 0) -1 else 33, null as Lifecycle?)

    /**
     * setPoolSize runs while source is still null, so it skips the scheduler hand-off; this
     * constructor then builds the scheduler and gives it the new pool itself. With threads below
     * 1, target stays null and the scheduler gets no executor.
     */
    constructor(threads: Int, lifecycle: Lifecycle?) {
        this.kind = 12
        setPoolSize(threads)
        val scheduler = CallbacksScheduler(lifecycle)
        // Null when setPoolSize refused the size, for example -1 from the flags constructor.
        val executor = target as ScheduledExecutorService?
        if (executor != null) {
            scheduler.setExecutor(executor as ScheduledThreadPoolExecutor)
        }
        this.source = scheduler
    }

    /**
     * Kind 10 keeps only the config and poster; verifiedPurchases calls PurchaseVerifier.verify
     * and PurchaseParser.parse statically, so the parser and verifier arguments are not stored.
     */
    constructor(parser: PurchaseParser, verifier: PurchaseVerifier, config: BillingConfig, poster: CallbackPoster) {
        this.kind = 10
        this.target = config
        this.source = poster
    }

    /**
     * Kind 7 is the JobScheduler proxy: schedule, cancel, isPlatformJobScheduled and the plant
     * methods read the Context from target and log through the JobLogger in source.
     */
    constructor(context: Context, tag: String) {
        this.kind = 7
        this.target = context
        this.source = JobLogger(tag, true)
    }

    /**
     * The kind decides the layout: 13 keeps the context plus a ContextService, 15 keeps the
     * context in source and an open database in target, and any other kind keeps only the context
     * in target.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> {
                this.target = context
                this.source = ContextService(context, 15)
            }
            15 -> {
                val helper: SQLiteOpenHelper = DatabaseOpenHelpers.get(context)
                this.source = context
                // On a newly built object target is still null here, so this branch opens the
                // helper's writable database and stores it for insertCollectionData.
                val db = target as SQLiteDatabase?
                if (db == null || !db.isOpen) {
                    this.target = helper.writableDatabase
                }
            }
            else -> {
                this.source = null
                this.target = context
            }
        }
    }

    /**
     * Kind 3 gets a ConcurrentHashMap and any other kind a ClassValueCache. getCachedSerializer
     * pairs kind 2 with the ClassValueCache path and every other kind with the map path.
     */
    constructor(factory: Function2<*, *, *>, kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                this.target = factory
                this.source = ConcurrentHashMap<Any, Any>()
            }
            else -> {
                this.target = factory
                this.source = ClassValueCache()
            }
        }
    }

    /**
     * Kind 1 holds two separate Rect instances, one in each field.
     */
    constructor() {
        this.kind = 1
        this.target = Rect()
        this.source = Rect()
    }

    private fun ignoreLockError(e: Throwable) {}

    private fun ignoreReleaseError(e: Throwable) {}

    private fun ignoreCloseError(e: Throwable) {}

    /**
     * The lock is released before its channel is closed. An IOException from either step is logged
     * and swallowed, so callers cannot tell whether the release succeeded.
     */
    fun releaseLock() {
        try {
            (source as FileLock).release()
            (target as FileChannel).close()
        } catch (e: IOException) {
            io.sentry.android.core.w0.c("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /** Returns the scheduler result, or -123 when the job may not be persisted. */
    fun schedule(info: JobInfo): Int {
        // The logger is taken before the try so both catch blocks can record the exception before
        // they translate it.
        val logger = source as JobLogger
        // A missing JobScheduler service becomes a JobProxyException instead of a
        // NullPointerException later on.
        val jobScheduler = (target as Context).getSystemService("jobscheduler") as JobScheduler?
            ?: throw JobProxyException("JobScheduler is null")
        try {
            // On success the scheduler's own result is returned unchanged; the plant methods treat
            // 1 as success in their log lines.
            return jobScheduler.schedule(info)
        } catch (e: IllegalArgumentException) {
            logger.error(e)
            val message = e.message
            // A rejection that mentions the boot permission becomes -123, which plantPeriodic,
            // plantPeriodicFlexSupport and plantOneOff take as a signal to rebuild the job without
            // persistence and try once more.
            if (message != null && message.contains("RECEIVE_BOOT_COMPLETED")) {
                return -123
            }
            // An unregistered job service is wrapped as JobProxyException; any other
            // IllegalArgumentException is rethrown unchanged after being logged.
            if (message != null && message.contains("No such service ComponentInfo")) {
                throw JobProxyException(e)
            }
            throw e
        } catch (e: NullPointerException) {
            logger.error(e)
            throw JobProxyException(e)
        }
    }

    /**
     * A client with 60-second connect and read timeouts is built on every call, but it only takes
     * effect when the shared PushUtils.retrofit is still null; later calls reuse the first
     * Retrofit instance and its client.
     */
    fun sendUpstream(payload: UpstreamPayload, type: String) {
        val builder = OkHttpClient.Builder()
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(60L, unit)
        builder.readTimeout(60L, unit)
        if (PushUtils.retrofit == null) {
            PushUtils.retrofit = Retrofit.Builder().baseUrl("https://upstream.push-pole.com/")
                .addConverterFactory(GsonConverterFactory.create()).client(builder.build()).build()
        }
        // The call is queued asynchronously, and its result goes to a SharedHandler of kind 18
        // that carries this object, the payload and the type.
        PushUtils.retrofit.create(UpstreamApi::class.java).send(payload).enqueue(SharedHandler(this, payload, type, 18, false))
    }

    /**
     * Sizes below 1 are ignored and the current pool is kept. A valid size replaces the pool and
     * stops the old one with shutdownNow, which drops its queued tasks.
     */
    fun setPoolSize(size: Int) {
        if (size >= 1) {
            val current = target as ScheduledExecutorService?
            current?.shutdownNow()
            val service = Executors.newScheduledThreadPool(size)
            target = service
            val scheduler = source as CallbacksScheduler?
            if (scheduler != null) {
                // Executors.newScheduledThreadPool returns a ScheduledThreadPoolExecutor, so this
                // cast holds; the scheduler is moved onto the new pool so its callbacks stop going
                // to the pool that was shut down.
                scheduler.setExecutor(service as ScheduledThreadPoolExecutor)
            }
        }
    }

    /** For exact jobs, also plants a far-future alarm so the job can be recognized as scheduled. */
    fun withExactAlarm(job: ScheduledJob, builder: JobInfo.Builder): JobInfo.Builder {
        val spec = job.spec
        if (spec.exact) {
            val context = target as Context
            // The alarm intent is keyed by the job id as request code, the same code isJobMatching
            // later uses to look the PendingIntent up.
            val intent = PlatformAlarmServiceExact.b(context, spec.id, spec.transientExtras)
            val service = PendingIntent.getService(context, spec.id, intent, 134217728)
            val currentTimeMillis = System.currentTimeMillis()
            // The trigger time lies 1000 days ahead; for example, at now = 0 it is 1000 ×
            // 86,400,000 = 86,400,000,000 ms, so the alarm marks the job without firing during
            // normal use.
            val triggerAt = TimeUnit.DAYS.toMillis(1000L) + currentTimeMillis
            (context.getSystemService("alarm") as AlarmManager).setExact(1, triggerAt, service)
        }
        return builder
    }

    override fun a(timestamps: zzff, output: zzaal, trackIds: zzajn) {}

    /**
     * Each 4-byte entry holds a 16-bit number, 3 bits that are skipped and a 13-bit field. For a
     * non-zero number, that field is the key under which a new PmtReader wrapped in zzajb is
     * registered in the owner's reader array.
     */
    override fun b(section: zzey) {
        val owner = source as zzajj
        val readers = owner.e
        val scratch = target as zzex
        // Returns early unless the first m() call yields 0 and the second yields a value with bit
        // 0x80 set.
        if (section.m() != 0 || (section.m() and 0x80) == 0) {
            return
        }
        section.f(6)
        // The entry count is the g() result divided by 4 with the remainder dropped; for example,
        // 14 gives 3 entries.
        val count = section.g() / 4
        for (index in 0 until count) {
            // Copies the next 4 bytes into the shared scratch buffer, and f(0) resets its read
            // position, so every entry is parsed from bit 0.
            section.a(0, 4, scratch.a)
            scratch.f(0)
            val programNumber = scratch.b(16)
            scratch.h(3)
            // An entry whose 16-bit number is 0 registers nothing; its last 13 bits are skipped so
            // that the bit reading stays aligned.
            if (programNumber == 0) {
                scratch.h(13)
            } else {
                val pid = scratch.b(13)
                // A key that already has a reader keeps it, so repeated entries with the same
                // 13-bit value create only one reader.
                if (readers.get(pid) == null) {
                    val pmtReader = PmtReader()
                    pmtReader.owner = owner
                    val bytes = ByteArray(5)
                    pmtReader.scratch = zzex(bytes, 5)
                    pmtReader.readers = SparseArray()
                    pmtReader.readerCounts = SparseIntArray()
                    pmtReader.pid = pid
                    readers.put(pid, zzajb(pmtReader))
                }
            }
        }
        // Key 0 is dropped after the loop, so no reader stays registered under it even if an entry
        // produced one.
        readers.remove(0)
    }

    /**
     * kind picks the success path: 25 passes the string result to owner.g.b and hands the outcome
     * to owner.h, 26 queues zzcrl on zzcab.e before it forwards the ad, 27 and 28 call methods on
     * the zzcew result, and any other kind sets k on the result and passes target to source.c.b.
     */
    override fun c(result: Any?) {
        when (kind) {
            25 -> {
                val value = result as String
                val owner = source as zzcnj
                val h = owner.h
                val g = owner.g
                val e = owner.e
                val f = owner.f
                // The string in target and the received value go in the fourth and fifth places
                // with false as the third argument; m builds the same call with null as the value.
                h.a(g.b(e, f, false, target as String, value, f.d))
            }
            26 -> {
                val ad = result as zzcra
                val owner = source as zzcro
                zzcab.e.execute(zzcrl(owner))
                (target as io.sentry.v6).c(ad)
            }
            27 -> (result as zzcew).s(target as String, source as zzbid)
            28 -> (result as zzcew).M(target as zzeyx, source as zzeza)
            else -> {
                (result as zzdsi).k = true
                (source as zzdto).c.b(target as String)
            }
        }
    }

    /**
     * Does nothing unless the message type is the notification type or the second accepted type. A
     * passing message can show a notification, record its id, report its delivery, and in every
     * passing case start a package-local service that carries its content.
     */
    override fun handleMessage(message: PushMessage) {
        val context = target as Context
        val type = MessageType.NOTIFICATION
        if (type.equals(message.getMessageType()) || Constants.a("").equals(message.getMessageType())) {
            val notification = message as NotificationMessage
            // Messages that need a network are dropped while offline, and a positive ttl must
            // still be valid for the context; a ttl of 0 or less skips the validity check.
            if ((!notification.requiresNetwork || NetworkUtils.isConnected(context))
                && (notification.ttl <= 0 || notification.isStillValid(context))) {
                val iconUrl = notification.iconUrl
                if (iconUrl != null) {
                    notification.iconUrl = iconUrl
                }
                val preferences = PushPreferences.getInstance(context)
                val key = Constants.a("")
                // The user-level suppression flag is false when the preference has never been
                // written.
                val suppressed = (preferences.preferences as SharedPreferences).getBoolean(key, false)
                val show = notification.showNotification
                // The labelled block lets a duplicate skip only the display part; the service
                // intent after the block is still sent.
                run showing@{
                    // A notification is built only when showNotification is set and a title
                    // exists, and suppression is overridden only by forceShow.
                    if (show && notification.title != null && (!suppressed || notification.forceShow)) {
                        val store = SharedHandler.getInstance(context)
                        store.open()
                        // A first-seen id is stored with its type code, date and time. A repeated
                        // id with ttl of 0 or less is ignored, while a repeated id with a positive
                        // ttl is shown again.
                        if (!store.containsMessage(notification.messageId as String)) {
                            val messageId = notification.messageId as String
                            val code = type.code
                            val date = DateFormat.format("yyyy-MM-dd", Date()).toString()
                            val time = Date().time
                            if (!store.containsMessage(messageId)) {
                                val values = ContentValues()
                                values.put("gcm_msg_id", messageId)
                                values.put("msg_type", code)
                                values.put("msg_create_date", date)
                                values.put("msg_create_time", time)
                                try {
                                    // A failed insert is only logged, whether it returns -1 or
                                    // throws SQLException, and display continues anyway.
                                    if ((store.first as SQLiteDatabase).insertOrThrow("_upstream_n_notif_table", null, values) == -1L) {
                                        PushLog.info("Inserting notification messageId to android sqlite DB failed.")
                                    }
                                } catch (e: SQLException) {
                                    PushLog.error("Error when inserting notification messageId to android sqlite DB: " + e.message, e)
                                }
                            }
                        } else if (notification.ttl <= 0) {
                            PushLog.info("Ignoring duplicate notification with MessageID = " + (notification.messageId as String))
                            return@showing
                        }
                        // The same random id is later passed to notify or to the sound task, so
                        // each displayed notification gets its own slot.
                        val random = RandomSource.random
                        val notificationId = random.nextInt()
                        val intents = NotificationIntentFactory(context, notification, notificationId)
                        val builder = Notification.Builder(context)
                        // Channels exist only from API 26 on, so older versions skip this block
                        // and keep the builder without a channel.
                        if (Build.VERSION.SDK_INT >= 26) {
                            val channelId = notification.channelId
                            // A channel id sent with the message takes priority; the computed
                            // channels below are used only when it is null or empty.
                            if (channelId != null && channelId.isNotEmpty()) {
                                NotificationChannels.setChannelId(builder, notification.channelId)
                            } else {
                                val silent = notification.isSilent()
                                var channelName = "Alternative Channel"
                                val channel: String
                                val silentChannel: Boolean
                                // Silent with an LED color gives a silent channel per color, for
                                // example suffix 255 for ledColor 255. Silent without a color
                                // shares one silent channel. Not silent and no color uses the
                                // fixed channel from Constants. Not silent with a color gets a
                                // per-color channel from Constants.
                                if (silent && notification.ledColor != 0) {
                                    NotificationChannels.setChannelId(builder, "__seldanix_notif_silent_channel_id" + notification.ledColor)
                                    channel = "__seldanix_notif_silent_channel_id" + notification.ledColor
                                    silentChannel = true
                                    intents.createChannel(channel, notification.ledColor, channelName, silentChannel)
                                } else if (notification.isSilent() && notification.ledColor == 0) {
                                    SilentChannel.apply(builder)
                                    intents.createChannel("__seldanix_notif_silent_channel_id", 0, "Alternative Channel", true)
                                } else if (notification.isSilent() || notification.ledColor == 0) {
                                    if (!notification.isSilent() && notification.ledColor == 0) {
                                        NotificationChannels.setChannelId(builder, Constants.a(""))
                                        intents.createChannel(Constants.a(""), 0, Constants.a(""), false)
                                    }
                                } else {
                                    NotificationChannels.setChannelId(builder, Constants.a("") + notification.ledColor)
                                    channel = Constants.a("") + notification.ledColor
                                    channelName = Constants.a("")
                                    silentChannel = false
                                    intents.createChannel(channel, notification.ledColor, channelName, silentChannel)
                                }
                            }
                        }
                        val contentIntent: PendingIntent?
                        val deleteIntent: PendingIntent?
                        if (VersionCheck.isImmutableFlagSupported()) {
                            val stack = TaskStackBuilder.create(context)
                            stack.addNextIntentWithParentStack(intents.createActionIntent(notification.clickAction, null))
                            contentIntent = stack.getPendingIntent(random.nextInt(), 201326592)
                            deleteIntent = PendingIntent.getService(context, random.nextInt(), intents.createDismissIntent(), 67108864)
                        } else {
                            contentIntent = PendingIntent.getService(context, random.nextInt(), intents.createActionIntent(notification.clickAction, null), 134217728)
                            deleteIntent = PendingIntent.getService(context, random.nextInt(), intents.createDismissIntent(), 134217728)
                        }
                        builder.setContentIntent(contentIntent).setDeleteIntent(deleteIntent)
                        val customImage = notification.customViewImageUrl
                        // A custom image switches to the RemoteViews layout in place of the title
                        // and text. The download blocks the calling thread, and an IOException
                        // leaves the layout without a background image.
                        if (customImage != null && customImage.isNotEmpty()) {
                            val views = RemoteViews(context.packageName, com.seldanix.sdk.R.layout.seldanix_custom_notification)
                            val imageUrl = notification.customViewImageUrl
                            var bitmap: Bitmap?
                            try {
                                val connection: URLConnection = URL(imageUrl).openConnection() as HttpURLConnection
                                connection.doInput = true
                                connection.connect()
                                bitmap = BitmapFactory.decodeStream(connection.getInputStream())
                            } catch (e: IOException) {
                                PushLog.warn("Downloading image failed", LogData(arrayOf("Url", imageUrl)))
                                bitmap = null
                            }
                            if (bitmap != null) {
                                views.setImageViewBitmap(com.seldanix.sdk.R.id.seldanix_notif_bkgrnd_image, bitmap)
                            }
                            builder.setContent(views)
                        } else {
                            builder.setContentTitle(notification.title)
                            builder.setContentText(notification.content)
                        }
                        val ticker = notification.ticker
                        if (ticker != null && ticker.isNotEmpty()) {
                            builder.setTicker(notification.ticker)
                        }
                        val imageUrl = notification.imageUrl
                        val style: Notification.Style?
                        if (imageUrl != null && imageUrl.isNotEmpty()) {
                            val pictureStyle = Notification.BigPictureStyle()
                            style = pictureStyle
                            val bigTitle = notification.bigTitle
                            if (bigTitle != null && bigTitle.isNotEmpty()) {
                                pictureStyle.setBigContentTitle(notification.bigTitle)
                            }
                            val summary = notification.summary
                            if (summary != null && summary.isNotEmpty()) {
                                pictureStyle.setSummaryText(notification.summary)
                            }
                            val bigIconUrl = notification.bigIconUrl
                            if (bigIconUrl != null && bigIconUrl.isNotEmpty()) {
                                try {
                                    // Icon and picture are fetched through Helpers.downloadBitmap.
                                    // A SecurityException is logged and leaves that part of the
                                    // style unset, and a null bitmap is skipped.
                                    val bitmap = Helpers.downloadBitmap(notification.bigIconUrl)
                                    if (bitmap != null) {
                                        pictureStyle.bigLargeIcon(bitmap)
                                    }
                                } catch (e: SecurityException) {
                                    Log.w("SeldaNix", "Could not download icon, probably due to missing INTERNET permission", e)
                                }
                            }
                            val pictureUrl = notification.imageUrl
                            if (pictureUrl != null && pictureUrl.isNotEmpty()) {
                                try {
                                    val bitmap = Helpers.downloadBitmap(notification.imageUrl)
                                    if (bitmap != null) {
                                        pictureStyle.bigPicture(bitmap)
                                    }
                                } catch (e: SecurityException) {
                                    Log.w("SeldaNix", "Could not download image, probably due to missing INTERNET permission", e)
                                }
                            }
                        } else {
                            val bigTitle = notification.bigTitle
                            val bigContent = notification.bigContent
                            if ((bigTitle == null || bigTitle.isEmpty()) && (bigContent == null || bigContent.isEmpty())) {
                                style = null
                            } else {
                                val textStyle = Notification.BigTextStyle()
                                style = textStyle
                                val title = notification.bigTitle
                                textStyle.setBigContentTitle(if (title != null && title.isNotEmpty()) notification.bigTitle else notification.title)
                                val text = notification.bigContent
                                textStyle.bigText(if (text != null && text.isNotEmpty()) notification.bigContent else notification.content)
                                val summary = notification.summary
                                if (summary != null && summary.isNotEmpty()) {
                                    textStyle.setSummaryText(notification.summary)
                                }
                            }
                        }
                        if (style != null) {
                            builder.setStyle(style)
                        }
                        val largeIconUrl = notification.iconUrl
                        // Decided before any icon code runs, so the large icon is downloaded
                        // whichever small-icon path is taken.
                        val hasLargeIcon = largeIconUrl != null && largeIconUrl.isNotEmpty()
                        if (notification.useDefaultIcon) {
                            builder.setSmallIcon(com.seldanix.sdk.R.drawable.ic_seldanix)
                        } else {
                            val iconName = notification.smallIconName
                            var identifier: Int
                            // Dashes and spaces in the name become underscores before lookup, for
                            // example "my-icon 2" becomes "my_icon_2". If no drawable matches, the
                            // builder gets no small icon from this branch.
                            if (iconName != null && iconName.isNotEmpty()) {
                                val resourceName = "" + iconName.replace(Regex("[- ]"), "_")
                                identifier = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
                                if (identifier > 0) {
                                    builder.setSmallIcon(identifier)
                                }
                            } else {
                                // Without a name, the app's ic_silhouette drawable is tried first,
                                // then the application icon.
                                identifier = context.resources.getIdentifier("ic_silhouette", "drawable", context.packageName)
                                if (identifier <= 0) {
                                    identifier = context.applicationInfo.icon
                                }
                                builder.setSmallIcon(identifier)
                            }
                        }
                        if (hasLargeIcon) {
                            try {
                                val url = notification.iconUrl
                                var bitmap: Bitmap?
                                try {
                                    // Same blocking fetch as the custom-view image: an IOException
                                    // logs a warning and no large icon is set, and a
                                    // SecurityException is caught by the outer try.
                                    val connection: URLConnection = URL(url).openConnection() as HttpURLConnection
                                    connection.doInput = true
                                    connection.connect()
                                    bitmap = BitmapFactory.decodeStream(connection.getInputStream())
                                } catch (e: IOException) {
                                    PushLog.warn("Downloading image failed", LogData(arrayOf("Url", url)))
                                    bitmap = null
                                }
                                if (bitmap != null) {
                                    builder.setLargeIcon(bitmap)
                                }
                            } catch (e: SecurityException) {
                                Log.w("SeldaNix", "Could not retrieve icon, probably due to missing INTERNET permission", e)
                            }
                        }
                        val ledColor = notification.ledColor
                        // Lights are set only for a non-zero color, using the on and off durations
                        // from the message.
                        if (ledColor != 0) {
                            builder.setLights(ledColor, notification.ledOnMs, notification.ledOffMs)
                        }
                        val buttons = notification.buttons
                        if (buttons != null) {
                            for (item in buttons) {
                                val button = item as NotificationButton
                                val buttonIcon = button.icon
                                var icon: Int
                                // Button icons resolve like the small icon, with dashes and spaces
                                // replaced; a missing name or lookup result falls back to
                                // ic_empty, which is itself 0 if absent.
                                if (buttonIcon == null) {
                                    icon = 0
                                } else {
                                    val resourceName = "" + buttonIcon.replace(Regex("[- ]"), "_")
                                    icon = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
                                }
                                if (icon == 0) {
                                    icon = context.resources.getIdentifier("ic_empty", "drawable", context.packageName)
                                }
                                val actionIntent: PendingIntent?
                                if (VersionCheck.isImmutableFlagSupported()) {
                                    val stack = TaskStackBuilder.create(context)
                                    stack.addNextIntentWithParentStack(intents.createActionIntent(button.action, button.actionData()))
                                    // Each button gets its own random request code, so buttons
                                    // that share an action still keep separate intents.
                                    actionIntent = stack.getPendingIntent(RandomSource.random.nextInt(), 201326592)
                                } else {
                                    actionIntent = PendingIntent.getService(context, RandomSource.random.nextInt(), intents.createActionIntent(button.action, button.actionData()), 0)
                                }
                                builder.addAction(icon, button.title, actionIntent)
                            }
                        }
                        // Without a custom sound the system default notification sound is set
                        // here.
                        if (!PushUtils.hasValue(notification.sound)) {
                            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                        }
                        builder.setOngoing(notification.ongoing)
                        // Values from -2 to 1 are passed through and anything else becomes 2; for
                        // example, priority 5 and priority -3 both end up as 2.
                        when (notification.priority) {
                            -2 -> builder.setPriority(-2)
                            -1 -> builder.setPriority(-1)
                            0 -> builder.setPriority(0)
                            1 -> builder.setPriority(1)
                            else -> builder.setPriority(2)
                        }
                        val built = builder.build()
                        if (PushUtils.hasValue(notification.sound)) {
                            // A custom sound is played by the task, which then posts the notification.
                            SoundNotificationTask(this).execute(notification.sound, notificationId, built)
                        } else {
                            (context.getSystemService("notification") as NotificationManager).notify(notificationId, built)
                        }
                        // The wake lock is acquired and released right away, which gives only a
                        // brief wake when the notification is posted.
                        if (notification.wakeScreen) {
                            val lock = (context.getSystemService("power") as PowerManager)
                                .newWakeLock(805306394, "com.seldanix.sdk.WAKE_LOCK")
                            lock.acquire()
                            lock.release()
                        }
                        // Delivery is reported with status 1 when app notifications are enabled
                        // and with 4 when they are not; the suppressed branch reports 3.
                        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                            DeliveryReporter.report(context, 1, notification.messageId as String)
                        } else {
                            DeliveryReporter.report(context, 4, notification.messageId as String)
                        }
                    } else if (suppressed && show && notification.title != null) {
                        DeliveryReporter.report(context, 3, notification.messageId as String)
                    }
                }
                // Runs for every message that passed the type, network and ttl checks, including
                // duplicates and suppressed ones; setPackage limits the intent to this app.
                val intent = Intent(Constants.a(""))
                intent.setPackage(context.packageName)
                val custom = notification.customContent
                if (custom != null) {
                    PushLog.debug("Invoking custom message handler", LogData(arrayOf("Custom Message", custom.toJson().toString())))
                    intent.putExtra("json", JsonWriter.write(notification.customContent))
                }
                // Every field is put even when null, so receivers of messageContent see the same
                // set of keys.
                val content = JsonMap()
                content.put("title", notification.title)
                content.put("content", notification.content)
                content.put("bigTitle", notification.bigTitle)
                content.put("bigContent", notification.bigContent)
                content.put("summary", notification.summary)
                content.put("imageUrl", notification.imageUrl)
                content.put("iconUrl", notification.iconUrl)
                content.put("ticker", notification.ticker)
                intent.putExtra("messageContent", JsonWriter.write(content))
                context.startService(intent)
            }
        }
    }

    /**
     * Reports a null result to the waiting ResultCallback, so the caller cannot tell a failed load
     * from an empty one except through the log.
     */
    override fun e(error: zzall) {
        zzbzo.zzj("Failed to load URL: " + (target as String) + "\n" + error.toString())
        (source as ResultCallback).onResult(null)
    }

    /**
     * With no pool, the handle wraps a null future; with a pool that has been shut down, submit
     * throws RejectedExecutionException.
     */
    override fun execute(runnable: Runnable): TaskHandle {
        val executor = target as ScheduledExecutorService?
        val future: Future<*>? = executor?.submit(runnable)
        return TaskHandle(1, future)
    }

    /**
     * Any exception while reading pending jobs is logged and taken as not scheduled. Otherwise the
     * first pending job that passes isJobMatching returns true.
     */
    override fun isPlatformJobScheduled(job: ScheduledJob): Boolean {
        val allPendingJobs: List<JobInfo>? = try {
            ((target as Context).getSystemService("jobscheduler") as JobScheduler).allPendingJobs
        } catch (e: Exception) {
            (source as JobLogger).error(e)
            return false
        }
        if (allPendingJobs != null && allPendingJobs.isNotEmpty()) {
            for (info in allPendingJobs) {
                if (isJobMatching(info, job)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Does nothing when no pool was ever created; otherwise running tasks are interrupted and
     * queued ones dropped.
     */
    override fun shutdown() {
        val executor = target as ScheduledExecutorService? ?: return
        executor.shutdownNow()
    }

    /**
     * Only the target provider is queried now, and its value must be a ProvidedBackend; the source
     * provider is passed on to RuntimeComponent without being evaluated.
     */
    override fun get(): Any {
        val first = SharedModule(9)
        val second = SharedFactory(9)
        val value = (target as ValueProvider).get()
        val provider = source as ValueProvider
        val backend = value as ProvidedBackend
        val defaults = Defaults.INSTANCE
        return RuntimeComponent(first, second, defaults, backend, provider)
    }

    /**
     * Replaces source and returns this, so calls can be chained.
     */
    override fun h(c: zzesv): CollectionDatabase {
        source = c
        return this
    }

    /**
     * The first attempt asks for persistence. Only the -123 result from schedule triggers a second
     * attempt without it, and the final result decides success or failure in the log.
     */
    override fun plantPeriodic(job: ScheduledJob) {
        val spec = job.spec
        val intervalMs = spec.intervalMs
        val flexMs = spec.flexMs
        val result = schedule(applyPeriodic(createJobBuilder(job, true), intervalMs, flexMs).build())
        val finalResult = if (result == -123) schedule(applyPeriodic(createJobBuilder(job, false), intervalMs, flexMs).build()) else result
        (source as JobLogger).debug("Schedule periodic jobInfo %s, %s, interval %s, flex %s",
            if (finalResult == 1) "success" else "failure", job, JobUtils.timeToString(intervalMs), JobUtils.timeToString(flexMs))
    }

    /**
     * The window runs from the flex start computed by JobTimes to the full interval, as a one-shot
     * job with minimum latency and deadline rather than a periodic one.
     */
    override fun plantPeriodicFlexSupport(job: ScheduledJob) {
        val startMs = JobTimes.startMsFlex(job)
        val spec = job.spec
        val endMs = spec.intervalMs
        val result = schedule(createJobBuilder(job, true).setMinimumLatency(startMs).setOverrideDeadline(endMs).build())
        val finalResult = if (result == -123) schedule(createJobBuilder(job, false).setMinimumLatency(startMs).setOverrideDeadline(endMs).build()) else result
        (source as JobLogger).debug("Schedule periodic (flex support) jobInfo %s, %s, start %s, end %s, flex %s",
            if (finalResult == 1) "success" else "failure", job, JobUtils.timeToString(startMs), JobUtils.timeToString(endMs),
            JobUtils.timeToString(spec.flexMs))
    }

    /**
     * A scheduler error is logged but does not stop the clean-up of transient extras for the same
     * id.
     */
    override fun cancel(jobId: Int) {
        val context = target as Context
        try {
            (context.getSystemService("jobscheduler") as JobScheduler).cancel(jobId)
        } catch (e: Exception) {
            (source as JobLogger).error(e)
        }
        CommonUtils.cancelTransientExtras(context, jobId, null)
    }

    /**
     * The deadline given to the scheduler is JobTimes.endMs with true, while the log shows endMs
     * with false alongside the failure count; persistence is retried exactly as in plantPeriodic.
     */
    override fun plantOneOff(job: ScheduledJob) {
        val startMs = JobTimes.startMs(job)
        val endMs = JobTimes.endMs(job, true)
        val result = schedule(createJobBuilder(job, true).setMinimumLatency(startMs).setOverrideDeadline(endMs).build())
        val finalResult = if (result == -123) schedule(createJobBuilder(job, false).setMinimumLatency(startMs).setOverrideDeadline(endMs).build()) else result
        (source as JobLogger).debug("Schedule one-off jobInfo %s, %s, start %s, end %s (from now), reschedule count %d",
            if (finalResult == 1) "success" else "failure", job, JobUtils.timeToString(startMs),
            JobUtils.timeToString(JobTimes.endMs(job, false)), job.failureCount)
    }

    /**
     * Failure paths: kind 25 reports through owner.h with null in place of a value, kind 26 queues
     * zzcrl and forwards the throwable, and every other kind ignores it.
     */
    override fun m(e: Throwable) {
        when (kind) {
            25 -> {
                val owner = source as zzcnj
                val h = owner.h
                val g = owner.g
                val conditions = owner.e
                val f = owner.f
                h.a(g.b(conditions, f, false, target as String, null, f.d))
            }
            26 -> {
                val owner = source as zzcro
                zzcab.e.execute(zzcrl(owner))
                (target as io.sentry.v6).m(e)
            }
            else -> return
        }
    }

    /**
     * A null list is a no-op. All rows go in one transaction, which is marked successful even if
     * single inserts failed, so the rows that did insert are committed together.
     */
    fun insertCollectionData(items: JsonList?, type: String) {
        val context = source as Context
        if (items == null) {
            return
        }
        (target as SQLiteDatabase).beginTransaction()
        for (i in 0 until items.size) {
            var json: String
            try {
                // A JsonMap item is stored as its JSON text, and anything else falls back to
                // toString.
                json = (items[i] as JsonMap).toJson().toString()
            } catch (e: ClassCastException) {
                json = items[i].toString()
            }
            val values = ContentValues()
            values.put("col_json", json)
            values.put("col_type", type)
            if ((target as SQLiteDatabase).insert("_collection_data", null, values) == -1L) {
                PushLog.warn("Insert Transaction: Inserting data to CollectionDB failed.",
                    LogData(arrayOf("collection-type", type, "Data", json)))
            } else {
                val length = json.toByteArray().size
                // Only rows that were inserted add their UTF-8 byte length to a running total in
                // preferences; for example, a stored total of 100 and the 7-byte text {"a":1}
                // leave 107.
                val total = (PushPreferences.getInstance(context).preferences as SharedPreferences).getInt("_\$_sch_total_size", 0) + length
                PushPreferences.getInstance(context).putInt(total, "_\$_sch_total_size")
            }
        }
        (target as SQLiteDatabase).setTransactionSuccessful()
        (target as SQLiteDatabase).endTransaction()
    }

    /**
     * Kind 17 forwards to the banner listener; every other kind forwards to the native listener.
     * The same split holds for closed, failed-to-load, left-application and opened.
     */
    override fun onAdClicked() {
        when (kind) {
            17 -> {
                zzbzo.zze("Custom event adapter called onAdClicked.")
                (source as MediationBannerListener).onAdClicked(target as CustomEventAdapter)
            }
            else -> {
                zzbzo.zze("Custom event adapter called onAdClicked.")
                (source as MediationNativeListener).onAdClicked(target as CustomEventAdapter)
            }
        }
    }

    override fun onAdClosed() {
        when (kind) {
            17 -> {
                zzbzo.zze("Custom event adapter called onAdClosed.")
                (source as MediationBannerListener).onAdClosed(target as CustomEventAdapter)
            }
            else -> {
                zzbzo.zze("Custom event adapter called onAdClosed.")
                (source as MediationNativeListener).onAdClosed(target as CustomEventAdapter)
            }
        }
    }

    override fun onAdFailedToLoad(i: Int) {
        when (kind) {
            17 -> {
                zzbzo.zze("Custom event adapter called onAdFailedToLoad.")
                (source as MediationBannerListener).onAdFailedToLoad(target as CustomEventAdapter, i)
            }
            else -> {
                zzbzo.zze("Custom event adapter called onAdFailedToLoad.")
                (source as MediationNativeListener).onAdFailedToLoad(target as CustomEventAdapter, i)
            }
        }
    }

    override fun onAdFailedToLoad(adError: AdError) {
        when (kind) {
            17 -> {
                zzbzo.zze("Custom event adapter called onAdFailedToLoad.")
                (source as MediationBannerListener).onAdFailedToLoad(target as CustomEventAdapter, adError)
            }
            else -> {
                zzbzo.zze("Custom event adapter called onAdFailedToLoad.")
                (source as MediationNativeListener).onAdFailedToLoad(target as CustomEventAdapter, adError)
            }
        }
    }

    /**
     * Has no kind check and always goes to the native listener, so an object built for banners
     * fails here at the cast.
     */
    override fun onAdImpression() {
        zzbzo.zze("Custom event adapter called onAdImpression.")
        (source as MediationNativeListener).onAdImpression(target as CustomEventAdapter)
    }

    override fun onAdLeftApplication() {
        when (kind) {
            17 -> {
                zzbzo.zze("Custom event adapter called onAdLeftApplication.")
                (source as MediationBannerListener).onAdLeftApplication(target as CustomEventAdapter)
            }
            else -> {
                zzbzo.zze("Custom event adapter called onAdLeftApplication.")
                (source as MediationNativeListener).onAdLeftApplication(target as CustomEventAdapter)
            }
        }
    }

    /**
     * The view is stored on the adapter before the listener is told, so the listener can read it
     * from the adapter.
     */
    override fun onAdLoaded(view: View) {
        zzbzo.zze("Custom event adapter called onAdLoaded.")
        val adapter = target as CustomEventAdapter
        adapter.a = view
        (source as MediationBannerListener).onAdLoaded(adapter)
    }

    override fun onAdLoaded(mapper: UnifiedNativeAdMapper) {
        zzbzo.zze("Custom event adapter called onAdLoaded.")
        (source as MediationNativeListener).onAdLoaded(target as CustomEventAdapter, mapper)
    }

    override fun onAdOpened() {
        when (kind) {
            17 -> {
                zzbzo.zze("Custom event adapter called onAdOpened.")
                (source as MediationBannerListener).onAdOpened(target as CustomEventAdapter)
            }
            else -> {
                zzbzo.zze("Custom event adapter called onAdOpened.")
                (source as MediationNativeListener).onAdOpened(target as CustomEventAdapter)
            }
        }
    }

    /**
     * A fresh copy of the stored padding is handed over on each call, so the handler can change it
     * without touching the original kept in source.
     */
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        val handler = target as InsetsHandler
        val initial = source as RelativePadding
        val padding = RelativePadding()
        padding.start = initial.start
        padding.top = initial.top
        padding.end = initial.end
        padding.bottom = initial.bottom
        return handler.onApplyInsets(view, windowInsetsCompat, padding)
    }

    /**
     * Wraps the message in an AdError with code 0 and the domain "undefined".
     */
    override fun onFailure(error: String) {
        onFailure(AdError(0, error, "undefined"))
    }

    /**
     * A RemoteException from the callback is logged and not rethrown.
     */
    override fun onFailure(adError: AdError) {
        try {
            (target as zzbpe).zzf(adError.zza())
        } catch (e: RemoteException) {
            zzbzo.zzh("", e)
        }
    }

    /**
     * A null ad is reported through the callback as a failure and returns null. Otherwise the ad
     * is wrapped in zzbou and delivered, and an InterscrollerCallback of kind 12 built from source
     * is returned even if delivery threw a RemoteException.
     */
    override fun onSuccess(result: Any?): Any? {
        val callback = target as zzbpe
        val ad = result as MediationInterscrollerAd?
        if (ad == null) {
            zzbzo.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
            try {
                callback.a("Adapter returned null.")
                return null
            } catch (e: RemoteException) {
                zzbzo.zzh("", e)
                return null
            }
        }
        try {
            callback.R0(zzbou(ad))
        } catch (e: RemoteException) {
            zzbzo.zzh("", e)
        }
        return InterscrollerCallback(source as zzbnz, 12)
    }

    /**
     * APPROVED always allows collection. REJECTED allows it only when the installer is not
     * com.android.vending. UNKNOWN blocks it only when the installer is com.android.vending and
     * the stored consent is not APPROVED; for example, UNKNOWN on a sideloaded install gives true.
     */
    fun isCollectionAllowed(context: Context): Boolean {
        InstallSource.getInstance()
        val fromPlayStore = Objects.equals(InstallSource.getInstallerPackage(context), "com.android.vending")
        when (target as ConsentStatus) {
            ConsentStatus.APPROVED -> return true
            ConsentStatus.REJECTED -> return !fromPlayStore
            ConsentStatus.UNKNOWN -> {
                if (fromPlayStore && storedConsent() != ConsentStatus.APPROVED) {
                    return false
                }
                return true
            }
            else -> {}
        }
        return false
    }

    /**
     * CONNECTED and METERED both map to 1, and UNMETERED and NOT_ROAMING both map to 2. Any other
     * value throws IllegalStateException, which fails createJobBuilder.
     */
    fun toJobNetworkType(networkType: JobNetworkType): Int {
        return when (networkType) {
            JobNetworkType.ANY -> 0
            JobNetworkType.CONNECTED -> 1
            JobNetworkType.UNMETERED, JobNetworkType.NOT_ROAMING -> 2
            JobNetworkType.METERED -> 1
            else -> throw IllegalStateException("not implemented")
        }
    }

    /**
     * Persistence needs all of the following: permission from the caller, a job that is not exact,
     * and the boot permission. Exact jobs also get their marker alarm through withExactAlarm on
     * every build, retries included.
     */
    fun createJobBuilder(job: ScheduledJob, allowPersist: Boolean): JobInfo.Builder {
        val spec = job.spec
        val context = target as Context
        return withExactAlarm(job,
            JobInfo.Builder(spec.id, ComponentName(context, PlatformJobService::class.java))
                .setRequiresCharging(spec.requiresCharging).setRequiresDeviceIdle(spec.requiresDeviceIdle)
                .setRequiredNetworkType(toJobNetworkType(spec.networkType))
                .setPersisted(allowPersist && !spec.exact && JobUtils.hasPermission(context, 0, "android.permission.RECEIVE_BOOT_COMPLETED")))
    }

    /**
     * The pool role prints the executor, or "null" when none was created.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> (target as ScheduledExecutorService?).toString()
            else -> super.toString()
        }
    }

    fun applyPeriodic(builder: JobInfo.Builder, intervalMs: Long, flexMs: Long): JobInfo.Builder {
        return builder.setPeriodic(intervalMs)
    }

    /**
     * A missing data list counts as empty. The signature list must be at least as long as the data
     * list, because both are read by the same index. Only pairs that pass verification are parsed
     * and kept, in their original order.
     */
    fun verifiedPurchases(bundle: Bundle): ArrayList<Any?> {
        val config = target as BillingConfig
        var purchaseData: List<*>? = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
        var signatures: List<*> = EmptyLists.empty
        if (purchaseData == null) {
            purchaseData = signatures
        }
        val signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")
        if (signatureList != null) {
            signatures = signatureList
        }
        val purchases = ArrayList<Any?>(purchaseData.size)
        val size = purchaseData.size
        for (i in 0 until size) {
            if (PurchaseVerifier.verify(config.settings.publicKey, purchaseData[i] as String, signatures[i] as String)) {
                purchases.add(PurchaseParser.parse(purchaseData[i] as String, signatures[i] as String))
            }
        }
        return purchases
    }

    /** Pages through the purchase queries until no continuation token is left. */
    fun queryPurchases(request: SharedHandler) {
        val poster = source as CallbackPoster
        var token: String? = null
        try {
            do {
                @Suppress("UNCHECKED_CAST")
                var bundle = (request.second as Function2<Any?, Any?, Any?>).invoke(request.first as String, token) as Bundle?
                if (bundle != null) {
                    val code = bundle.get("RESPONSE_CODE")
                    var hasData = false
                    // A response code other than 0 posts error 0 and discards the bundle; missing
                    // keys or a null data list post error 1.
                    if (code != 0) {
                        poster.post(PurchaseQueryError(request, 0))
                        bundle = null
                    }
                    if (bundle != null) {
                        // Non-short-circuit and evaluates all three key checks; all must be
                        // present together with a non-null data list.
                        val hasKeys = bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") and
                            bundle.containsKey("INAPP_PURCHASE_DATA_LIST") and
                            bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")
                        if (bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST") != null) {
                            hasData = true
                        }
                        if (!(hasKeys and hasData)) {
                            poster.post(PurchaseQueryError(request, 1))
                            bundle = null
                        }
                        if (bundle != null) {
                            // The token is read before the purchases are posted, and the loop
                            // stops once it is null or blank.
                            token = bundle.getString("INAPP_CONTINUATION_TOKEN")
                            val purchases = verifiedPurchases(bundle)
                            poster.post(io.sentry.android.sqlite.g(5, purchases, request))
                        }
                    }
                }
            } while (token != null && !StringExtensions.isBlank(token))
        } catch (e: RemoteException) {
            // A RemoteException stops paging and is posted with the request; pages already posted
            // stay delivered.
            poster.post(io.sentry.android.sqlite.g(6, request, e))
        }
    }

    fun getBackendFactory(name: String): CctBackendFactory? {
        // The metadata map is built on first use and cached in source, even when empty, so later
        // calls do not query the PackageManager again.
        if (source as Map<*, *>? == null) {
            val context = target as Context
            var metadata: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    io.sentry.android.core.w0.j("BackendRegistry", "Context has no PackageManager.")
                    metadata = null
                } else {
                    // Any failure to reach the service's metadata is logged and leads to an empty
                    // backend map.
                    val serviceInfo = packageManager.getServiceInfo(ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData
                    } else {
                        io.sentry.android.core.w0.j("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        metadata = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                io.sentry.android.core.w0.j("BackendRegistry", "Application info not found.")
                metadata = null
            }
            val backends: Map<*, *>
            if (metadata == null) {
                io.sentry.android.core.w0.j("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.EMPTY_MAP
            } else {
                val found = HashMap<String, String>()
                for (key in metadata.keySet()) {
                    val value = metadata.get(key)
                    // Only string values under keys with the 8-character prefix "backend:" count.
                    // Each comma-separated name maps to the rest of the key; for example, key
                    // "backend:a.Factory" with value "cct, x" maps both "cct" and "x" to
                    // "a.Factory", and empty names are skipped.
                    if (value is String && key.startsWith("backend:")) {
                        val names = value.split(",")
                        for (entry in names) {
                            val trimmed = entry.trim()
                            if (trimmed.isNotEmpty()) {
                                found[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            source = backends
        }
        // An unknown name returns null. A known one is instantiated through its no-argument
        // constructor, and each reflection failure is logged and turned into null.
        val className = (source as Map<*, *>)[name] as String?
        if (className != null) {
            try {
                return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                    .getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
                io.sentry.android.core.w0.l("BackendRegistry", "Class " + className + " is not found.", e)
                return null
            } catch (e: IllegalAccessException) {
                io.sentry.android.core.w0.l("BackendRegistry", "Could not instantiate " + className + ".", e)
                return null
            } catch (e: InstantiationException) {
                io.sentry.android.core.w0.l("BackendRegistry", "Could not instantiate " + className + ".", e)
                return null
            } catch (e: NoSuchMethodException) {
                io.sentry.android.core.w0.l("BackendRegistry", "Could not instantiate " + className, e)
                return null
            } catch (e: InvocationTargetException) {
                io.sentry.android.core.w0.l("BackendRegistry", "Could not instantiate " + className, e)
                return null
            }
        }
        return null
    }

    /**
     * Caches one result per type and argument list. Kind 2 keeps each type's cache behind a soft
     * reference inside a ClassValueCache, and other kinds keep it in a ConcurrentHashMap; both
     * then key results by the list of wrapped projections.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCachedSerializer(type: TypeKey, arguments: ArrayList<*>): Any? {
        when (kind) {
            2 -> {
                val entry = (source as ClassValueCache).get(Helpers.javaClassOf(type)) as SoftCacheEntry
                var cache: Any? = entry.reference.get()
                // The soft reference can be cleared under memory pressure. The check is repeated
                // under the entry's lock so that only one thread installs a new cache.
                if (cache == null) {
                    synchronized(entry) {
                        cache = entry.reference.get()
                        if (cache == null) {
                            val created = ParameterizedCache()
                            entry.reference = SoftReference(created)
                            cache = created
                        }
                    }
                }
                val typeCache = cache as ParameterizedCache
                // Each projection is wrapped in a TypeProjectionKey, and the list of keys is the
                // cache key, so equal argument lists hit the same entry.
                val keys = ArrayList<TypeProjectionKey>(CollectionUtils.sizeOrDefault(arguments, 10))
                for (projection in arguments) {
                    keys.add(TypeProjectionKey(projection as TypeProjection))
                }
                val map = typeCache.map
                var cached = map.get(keys)
                if (cached == null) {
                    var result: Any?
                    try {
                        // A throwing factory is turned into a failure value that is cached like a
                        // result, so the factory is not called again for those arguments.
                        result = (target as Function2<Any?, Any?, Any?>).invoke(type, arguments) as TypeSerializer?
                    } catch (e: Throwable) {
                        result = CommonUtils.createFailure(e)
                    }
                    val holder = CachedResult(result)
                    // When two threads race, putIfAbsent keeps the first holder and the other
                    // thread returns that stored value instead of its own.
                    cached = map.putIfAbsent(keys, holder)
                    if (cached == null) {
                        cached = holder
                    }
                }
                return (cached as CachedResult).value
            }
            else -> {
                val caches = source as ConcurrentHashMap<Any, Any>
                val javaClass = Helpers.javaClassOf(type)
                var cache: Any? = caches.get(javaClass)
                if (cache == null) {
                    val created = ParameterizedCache()
                    cache = created
                    // Threads that race on a new type all end up with the cache that was inserted
                    // first.
                    val existing = caches.putIfAbsent(javaClass, created)
                    if (existing != null) {
                        cache = existing
                    }
                }
                val typeCache = cache as ParameterizedCache
                val keys = ArrayList<TypeProjectionKey>(CollectionUtils.sizeOrDefault(arguments, 10))
                for (projection in arguments) {
                    keys.add(TypeProjectionKey(projection as TypeProjection))
                }
                val map = typeCache.map
                var cached = map.get(keys)
                if (cached == null) {
                    var result: Any?
                    try {
                        result = (target as Function2<Any?, Any?, Any?>).invoke(type, arguments) as TypeSerializer?
                    } catch (e: Throwable) {
                        result = CommonUtils.createFailure(e)
                    }
                    val holder = CachedResult(result)
                    cached = map.putIfAbsent(keys, holder)
                    if (cached == null) {
                        cached = holder
                    }
                }
                return (cached as CachedResult).value
            }
        }
    }

    /**
     * A null info or a different id never matches. An exact job also needs its marker alarm's
     * PendingIntent to exist, so a null lookup makes the job count as not scheduled.
     */
    fun isJobMatching(info: JobInfo?, job: ScheduledJob): Boolean {
        if (info != null) {
            val id = info.id
            val spec = job.spec
            val jobId = spec.id
            if (id == jobId) {
                if (spec.exact) {
                    val context = target as Context
                    if (PendingIntent.getService(context, jobId, PlatformAlarmServiceExact.b(context, jobId, null), 536870912) == null) {
                        return false
                    }
                }
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField
        var instance: CollectionDatabase? = null

        /**
         * Double-checked creation under the class lock yields one instance of kind 0 whose target
         * starts as UNKNOWN consent.
         */
        @JvmStatic
        fun getInstance(): CollectionDatabase {
            if (instance == null) {
                synchronized(CollectionDatabase::class.java) {
                    if (instance == null) {
                        val created = CollectionDatabase(0, 0.toByte())
                        created.target = ConsentStatus.UNKNOWN
                        instance = created
                    }
                }
            }
            return instance!!
        }

        /**
         * channel.lock blocks until the lock on generatefid.lock is granted. The returned object
         * must later be released through releaseLock.
         */
        @JvmStatic
        fun acquireLock(context: Context): CollectionDatabase? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return CollectionDatabase(4, channel, lock)
            } catch (e: Throwable) {
                // Only IOException, Error and OverlappingFileLockException are absorbed; anything
                // else is rethrown without releasing the lock or closing the channel first.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                io.sentry.android.core.w0.c("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Partly acquired resources are released in reverse order with errors ignored,
                // then null reports that no lock is held.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }

        /**
         * Stored code 2 maps to APPROVED, 1 to REJECTED, and 0 or an absent value to UNKNOWN. Any
         * other code gives null, which isCollectionAllowed treats as not approved.
         */
        @JvmStatic
        fun storedConsent(): ConsentStatus? {
            val code = ConsentPreferences.getInstance().getPreferences().getInt("PREF_GDPR_CONSENT", 0)
            // The code-to-status table is built once under the class lock and shared afterwards.
            if (ConsentStatusTable.instance == null) {
                synchronized(ConsentStatusTable::class.java) {
                    if (ConsentStatusTable.instance == null) {
                        val table = ConsentStatusTable(0)
                        val map = HashMap<Int, ConsentStatus>()
                        table.statuses = map
                        map[2] = ConsentStatus.APPROVED
                        map[1] = ConsentStatus.REJECTED
                        map[0] = ConsentStatus.UNKNOWN
                        ConsentStatusTable.instance = table
                    }
                }
            }
            return (ConsentStatusTable.instance.statuses as Map<*, *>)[code] as ConsentStatus?
        }
    }
}
