/*
 * A Runnable with two unrelated jobs, chosen by the constructor through mode. Mode 0 syncs
 * messaging topics while holding a partial wake lock: it defers to a ConnectivityWaiter when it
 * holds network-state permission but sees no connection, and it reschedules when a sync returns
 * false. Mode 1 is a timeout check on a JS engine load: if the status in source is neither -1 nor
 * 1, it passes a new Exception to source's a.b, runs engine.zzc on a background executor and logs
 * the timings. The five generic fields hold each mode's objects, so each field's type depends on
 * mode.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.util.Log;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbbf;
import com.google.android.gms.internal.ads.zzbli;
import com.google.android.gms.internal.ads.zzbme;
import com.google.android.gms.internal.ads.zzbmf;
import com.google.android.gms.internal.ads.zzcab;

import java.io.IOException;
import java.util.ArrayList;

public final class TopicSyncTask implements Runnable {
    /**
     * lock guards both cached permission flags, so concurrent first checks compute and store their
     * results one at a time.
     */
    public static final Object lock = new Object();

    /**
     * Null means not checked yet. Once a flag is set, the methods here return the cached result
     * and never check again.
     */
    public static Boolean cachedNetworkPermission = null;
    public static Boolean cachedWakeLockPermission = null;
    public final Object target;
    public final Object source;
    public final Object payload;
    public final long startTime;
    public final Object extra;
    public final int mode;

    /**
     * This constructor builds mode 1; startTime is the start point used for the total latency in
     * the log.
     */
    public TopicSyncTask(long j, zzbli zzbli, zzbme zzbme, zzbmf zzbmf, ArrayList arrayList) {
        this.mode = 1;
        this.payload = zzbmf;
        this.source = zzbme;
        this.target = zzbli;
        this.extra = arrayList;
        this.startTime = j;
    }

    /**
     * This constructor builds mode 0. The wake lock is created here at level 1, PARTIAL_WAKE_LOCK,
     * but it is acquired only in run.
     */
    public TopicSyncTask(InstanceIdTask instanceIdTask, Context context, AppInstanceStore appInstanceStore, long j) {
        this.mode = 0;
        this.payload = instanceIdTask;
        this.source = context;
        this.startTime = j;
        this.target = appInstanceStore;
        this.extra = ((PowerManager) context.getSystemService("power")).newWakeLock(1, "wake:com.google.firebase.messaging");
    }

    public static boolean isNetworkPermissionGranted(Context context) {
        boolean booleanValue;
        synchronized (lock) {
            Boolean bool = cachedNetworkPermission;
            if (bool == null) {
                // bool is null here, so hasPermission always performs the real check.
                bool = hasPermission(context, "android.permission.ACCESS_NETWORK_STATE", bool);
            }
            cachedNetworkPermission = bool;
            booleanValue = bool.booleanValue();
        }
        return booleanValue;
    }

    /**
     * A non-null bool is returned as is. Otherwise a result of 0, PERMISSION_GRANTED, counts as
     * granted, and a denial is logged at debug level 3.
     */
    public static boolean hasPermission(Context context, String str, Boolean bool) {
        if (bool != null) {
            return bool.booleanValue();
        }
        boolean z = context.checkCallingOrSelfPermission(str) == 0;
        if (!z && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: ".concat(str) + ". This permission should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return z;
    }

    public static boolean isWakeLockPermissionGranted(Context context) {
        boolean booleanValue;
        synchronized (lock) {
            Boolean bool = cachedWakeLockPermission;
            if (bool == null) {
                bool = hasPermission(context, "android.permission.WAKE_LOCK", bool);
            }
            cachedWakeLockPermission = bool;
            booleanValue = bool.booleanValue();
        }
        return booleanValue;
    }

    /**
     * A missing connectivity service and a missing active network both count as not connected.
     */
    public synchronized boolean isNetworkConnected() {
        NetworkInfo networkInfo = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) ((Context) this.source).getSystemService("connectivity");
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                InstanceIdTask instanceIdTask = (InstanceIdTask) this.payload;
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.extra;
                Context context = (Context) this.source;
                // The timeout releases the lock after WakeLockDefaults.timeoutMillis even if a
                // release is never reached.
                if (isWakeLockPermissionGranted(context)) {
                    wakeLock.acquire(WakeLockDefaults.timeoutMillis);
                }
                // The outer catch releases the wake lock before rethrowing any throwable; on
                // normal completion the release happens below.
                try {
                    try {
                        instanceIdTask.setSyncing(true);
                        // If the store reports it is not available, the syncing flag is cleared
                        // without any sync attempt.
                        if (((AppInstanceStore) this.target).isAvailable()) {
                            // Without network-state permission the connection cannot be checked,
                            // so the sync is tried at once.
                            if (isNetworkPermissionGranted(context) && !isNetworkConnected()) {
                                // no connection yet: wait for the network before syncing
                                new ConnectivityWaiter(this, this).register();
                            } else if (instanceIdTask.syncTopics()) {
                                // A true result from syncTopics ends the sync. A false result
                                // calls scheduleSync with startTime and leaves the syncing flag
                                // set.
                                instanceIdTask.setSyncing(false);
                            } else {
                                instanceIdTask.scheduleSync(this.startTime);
                            }
                        } else {
                            instanceIdTask.setSyncing(false);
                        }
                    } catch (IOException e) {
                        // An IOException ends this attempt without rescheduling and clears the
                        // syncing flag.
                        io.sentry.android.core.w0.b("FirebaseMessaging", "Failed to sync topics. Won't retry sync. ".concat(String.valueOf(e.getMessage())));
                        instanceIdTask.setSyncing(false);
                    }
                } catch (Throwable th) {
                    // Release uses the same cached permission check as acquire, so it is skipped
                    // when the lock was never acquired.
                    if (isWakeLockPermissionGranted(context)) {
                        try {
                            // If the timeout already released the lock, release throws; that
                            // RuntimeException is logged and swallowed.
                            wakeLock.release();
                        } catch (RuntimeException unused) {
                            Log.i("FirebaseMessaging", "TopicsSyncTask's wakelock was already released due to timeout.");
                        }
                    }
                    throw th;
                }
                if (isWakeLockPermissionGranted(context)) {
                    try {
                        wakeLock.release();
                    } catch (RuntimeException unused2) {
                        Log.i("FirebaseMessaging", "TopicsSyncTask's wakelock was already released due to timeout.");
                    }
                }
                return;
            default:
                // The status check and the rejection run while holding the monitor of payload's a.
                synchronized (((zzbmf) this.payload).a) {
                    // Only statuses other than -1 and 1, such as 0, lead to rejection; -1 or 1
                    // leave everything untouched.
                    if (!(((zzbme) this.source).b.get() == -1 || ((zzbme) this.source).b.get() == 1)) {
                        ((zzbme) this.source).a.b(new Exception());
                        zzbli engine = (zzbli) this.target;
                        // engine.zzc runs on the zzcab.e executor, not on this thread.
                        zzcab.e.execute(() -> engine.zzc());
                        // The first element of extra is logged as the load latency when the list
                        // is non-empty. Total latency is now minus startTime, so a start of 1000
                        // and a now of 6000 give 5000 ms.
                        zze.zza("Could not finish the full JS engine loading in " + zzba.zzc().a(zzbbf.c) + " ms. JS engine session reference status(fullLoadTimeout) is " + ((zzbme) this.source).b.get() + ". Update status(fullLoadTimeout) is " + ((zzbmf) this.payload).h + (((ArrayList) this.extra).isEmpty() ? ". Still waiting for the engine to be loaded" : ". While waiting for the /jsLoaded gmsg, observed the loadNewJavascriptEngine latency is ".concat(String.valueOf(((ArrayList) this.extra).get(0)))) + " ms. Total latency(fullLoadTimeout) is " + (zzt.zzB().currentTimeMillis() - this.startTime) + " ms at timeout. Rejecting.");
                    }
                }
                return;
        }
    }
}
