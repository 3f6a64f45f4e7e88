/*
 * Serves two unrelated roles through the same untyped fields. As the Holder singleton it reports
 * errors: init parses the DSN and collects OS, device and package contexts, then installs an
 * uncaught-exception handler and re-sends every event held in ErrorHub's pending list. enrichEvent
 * stamps each event with contexts, release and breadcrumbs, then passes it to send. send runs it
 * on a one-thread executor when a connected network is visible, or queues it in ErrorHub
 * otherwise. Built with the eight-argument constructor, the same fields instead hold ad objects,
 * and the zzdet method a uses them to open an ad overlay.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbif;
import com.google.android.gms.internal.ads.zzbzu;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzcfl;
import com.google.android.gms.internal.ads.zzcvq;
import com.google.android.gms.internal.ads.zzddl;
import com.google.android.gms.internal.ads.zzdei;
import com.google.android.gms.internal.ads.zzdet;
import com.google.android.gms.internal.ads.zzeyx;
import com.google.android.gms.internal.ads.zzezc;
import com.google.android.gms.internal.ads.zzezs;
import com.google.android.gms.internal.ads.zzfvi;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashReporter implements zzdet {
    public Context context;

    public Object baseUrl;

    /**
     * Holds the parsed DSN Uri after init, or the zzcag read by a.
     */
    public Object dsnUri;

    /**
     * Starts as PackageContext.EMPTY and is replaced by the app's package info in init. The
     * eight-argument constructor stores a zzeyx here instead.
     */
    public Object packageContext;

    /**
     * Holds the JSONObject of os, device and package contexts after init, or the zzcfl used by a.
     */
    public Object contexts;

    /**
     * Holds the ThreadPoolExecutor created in init, or the zzezs whose f field a reads.
     */
    public Object executor;

    /**
     * Holds a TaggedDispatcher whose snapshot becomes each event's breadcrumbs, or the zzbif read
     * by a.
     */
    public final Object breadcrumbs;

    /**
     * Set from verify_ssl in init. In a it instead gates every read of the volume state.
     */
    public boolean verifySsl;

    /**
     * Used for the singleton. Context, executor and URLs stay null until init runs, so send and
     * enrichEvent both need init first.
     */
    public CrashReporter() {
        this.packageContext = PackageContext.EMPTY;
        this.contexts = new JSONObject();
        this.breadcrumbs = new TaggedDispatcher(16);
    }

    public CrashReporter(Context context, zzbzu versionInfo, zzcag adFuture, zzeyx adConfig, zzcfl webView, zzezs transaction, boolean enabled, zzbif volumeState) {
        this.context = context;
        this.baseUrl = versionInfo;
        this.dsnUri = adFuture;
        this.packageContext = adConfig;
        this.contexts = webView;
        this.executor = transaction;
        this.breadcrumbs = volumeState;
        this.verifySsl = enabled;
    }

    public static String buildAuthHeader(Uri uri) {
        String[] split = uri.getAuthority().replace("@" + uri.getHost(), "").split(":");
        String publicKey = split[0];
        String secretKey = split.length > 1 ? split[1] : "";
        String keyPart = "sentry_key=" + publicKey + (secretKey.isEmpty() ? "" : ",");
        String secretPart = secretKey.isEmpty() ? "" : "sentry_secret=" + secretKey;
        return "Sentry sentry_version=7," + keyPart + secretPart;
    }

    /**
     * Any exception stops filling midway, so the object returned may hold only the keys put before
     * the failure.
     */
    public static JSONObject buildDeviceContext(Context context) {
        JSONObject device = new JSONObject();
        try {
            device.put("family", Build.BRAND);
            device.put("model", Build.PRODUCT);
            device.put("model_id", Build.MODEL);
            String property = System.getProperty("os.arch");
            if (property != null && property.length() > 0) {
                device.put("arch", property);
            }
            // Configuration orientation 2 is landscape. Every other value, including undefined, is
            // reported as portrait.
            device.put("orientation", context.getResources().getConfiguration().orientation == 2 ? "landscape" : "portrait");
            Object systemService = context.getSystemService("window");
            if (systemService != null && (systemService instanceof WindowManager)) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((WindowManager) systemService).getDefaultDisplay().getMetrics(displayMetrics);
                // The larger side always comes first, so 1080 by 2400 is reported as "2400x1080"
                // in either orientation.
                device.put("screen_resolution", Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels) + "x" + Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels));
            }
        } catch (Exception e) {
            Log2.error("CrashReporting: Error reading device context", e);
        }
        return device;
    }

    public static JSONObject buildOsContext() {
        JSONObject os = new JSONObject();
        try {
            os.put("type", "os");
            os.put("name", "Android");
            os.put("version", Build.VERSION.RELEASE);
            // The SDK level is stored as a string, for example "34" rather than the number.
            os.put("build", Integer.toString(Build.VERSION.SDK_INT));
            String property = System.getProperty("os.version");
            if (property != null && property.length() > 0) {
                os.put("kernel_version", property);
            }
        } catch (Exception e) {
            Log2.error("CrashReporting: Error reading OS context", e);
        }
        return os;
    }

    public static JSONObject buildPackageContext(PackageContext packageContext) {
        JSONObject appPackage = new JSONObject();
        try {
            appPackage.put("type", "package");
            appPackage.put("name", packageContext.name);
            appPackage.put("version_name", packageContext.versionName);
            appPackage.put("version_code", Integer.toString(packageContext.versionCode));
        } catch (JSONException e) {
            Log2.error("CrashReporting: Error reading package context", e);
        }
        return appPackage;
    }

    /**
     * The event's contexts key is always overwritten. Release is added only if the event lacks
     * one.
     */
    public static void enrichEvent(SentryEvent sentryEvent) {
        CrashReporter crashReporter = Holder.instance;
        HashMap data = sentryEvent.data;
        data.put("contexts", crashReporter.contexts);
        PackageContext packageContext = (PackageContext) crashReporter.packageContext;
        if (!data.containsKey("release")) {
            data.put("release", packageContext.versionName);
        }
        data.put("breadcrumbs", ((TaggedDispatcher) crashReporter.breadcrumbs).snapshot());
        send(new AdRequestToken(sentryEvent));
    }

    public static void init(Context context, String dsn) {
        CrashReporter crashReporter = Holder.instance;
        crashReporter.context = context.getApplicationContext();
        Uri parse = Uri.parse(dsn);
        // Uri.getPort gives -1 when no port is present, so the suffix is empty. A port such as
        // 8443 gives ":8443".
        String port = parse.getPort() >= 0 ? ":" + parse.getPort() : "";
        crashReporter.baseUrl = parse.getScheme() + "://" + parse.getHost() + port;
        crashReporter.dsnUri = parse;
        Context appContext = crashReporter.context;
        PackageContext packageContext;
        try {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            packageContext = new PackageContext(packageInfo.versionCode, packageInfo.packageName, packageInfo.versionName);
        } catch (Exception e) {
            Log2.error("CrashReporting: Error reading package context", e);
            packageContext = PackageContext.EMPTY;
        }
        crashReporter.packageContext = packageContext;
        boolean verify;
        try {
            String queryParameter = Uri.parse(dsn).getQueryParameter("verify_ssl");
            // only an explicit verify_ssl=0 turns verification off
            verify = queryParameter == null || Integer.parseInt(queryParameter) != 0;
        } catch (Exception e) {
            Log2.error("CrashReporting: Could not parse verify_ssl correctly", e);
            // A value that is not an integer throws here and falls back to verifying.
            verify = true;
        }
        crashReporter.verifySsl = verify;
        JSONObject deviceContexts = new JSONObject();
        try {
            deviceContexts.put("os", buildOsContext());
            deviceContexts.put("device", buildDeviceContext(crashReporter.context));
            deviceContexts.put("package", buildPackageContext(packageContext));
        } catch (JSONException e) {
            Log2.error("CrashReporting: Failed to build device contexts", e);
        }
        crashReporter.contexts = deviceContexts;
        // Zero core threads and one max thread with a 60 s keep-alive, so at most one send runs at
        // a time. Once 50 tasks are waiting, DiscardPolicy drops further ones without error.
        crashReporter.executor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new ArrayBlockingQueue<>(50), new WorkerThreadFactory(0), new ThreadPoolExecutor.DiscardPolicy());
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // On repeat init the handler is not wrapped again. The first time, the previous default
        // handler is passed on to the new UncaughtHandler.
        if (!(defaultUncaughtExceptionHandler instanceof UncaughtHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new UncaughtHandler(defaultUncaughtExceptionHandler, ErrorHub.instance));
        }
        PendingEventStore store = ErrorHub.instance;
        ArrayList<AdRequestToken> offline = new ArrayList<>();
        // The pending list is copied under the store's lock, so the send calls below run without
        // holding it.
        synchronized (store) {
            offline.addAll((ArrayList<AdRequestToken>) store.pending);
        }
        for (AdRequestToken adRequestToken : offline) {
            send(adRequestToken);
        }
    }

    /**
     * Reads the fields as set by the eight-argument constructor. The volume values go into zjj
     * only when the enabled flag is set, otherwise false and 0.0f are used.
     */
    @Override
    public void a(boolean immersive, Context context, zzcvq listener) {
        zzeyx adConfig = (zzeyx) this.packageContext;
        zzbif volumeState = (zzbif) this.breadcrumbs;
        zzddl adComponent = (zzddl) zzfvi.k((zzcag) this.dsnUri);
        ((zzcfl) this.contexts).b0(true);
        boolean enabled = this.verifySsl;
        boolean muted = enabled ? volumeState.c(false) : false;
        zzt.zzp();
        boolean contextFlag = zzs.zzD(this.context);
        boolean volumeFlag;
        if (enabled) {
            // Field b of the volume state is read under that object's own lock.
            synchronized (volumeState) {
                volumeFlag = volumeState.b;
            }
        } else {
            volumeFlag = false;
        }
        float volume = enabled ? volumeState.a() : 0.0f;
        boolean configFlag = adConfig.P;
        zzj parameters = new zzj(muted, contextFlag, volumeFlag, volume, -1, immersive, configFlag, false);
        // The listener is optional; its zzf is called only when one is given, and it is passed on
        // in the parcel either way.
        if (listener != null) {
            listener.zzf();
        }
        zzt.zzi();
        zzdei adListener = adComponent.e();
        zzcfl webView = (zzcfl) this.contexts;
        int orientation = adConfig.R;
        zzbzu versionInfo = (zzbzu) this.baseUrl;
        String configText = adConfig.C;
        zzezc adSource = adConfig.t;
        String primaryId = adSource.b;
        String secondaryId = adSource.a;
        String requestId = ((zzezs) this.executor).f;
        zzm.zza(context, new AdOverlayInfoParcel(null, adListener, null, webView, orientation, versionInfo, configText, parameters, primaryId, secondaryId, requestId, listener), true);
    }

    /**
     * Only HttpsURLConnection instances are changed. Any failure is logged, not thrown.
     */
    public static void bypassSslValidation(HttpURLConnection httpURLConnection) {
        try {
            if (httpURLConnection instanceof HttpsURLConnection) {
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) httpURLConnection;
                TrustManager[] trustManagers = {new TrustAllManager()};
                SSLContext instance = SSLContext.getInstance("TLS");
                instance.init(null, trustManagers, null);
                httpsURLConnection.setSSLSocketFactory(instance.getSocketFactory());
                httpsURLConnection.setHostnameVerifier(new AcceptAllHostnameVerifier());
            }
        } catch (Exception e) {
            Log2.error("CrashReporting: Error bypassing SSL validation", e);
        }
    }

    public static void send(AdRequestToken adRequestToken) {
        CrashReporter crashReporter = Holder.instance;
        boolean connected = false;
        // A result of 0 from checkPermission means the permission is granted. Without the
        // permission the event is treated as offline and queued.
        if (crashReporter.context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", crashReporter.context.getPackageName()) == 0) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) crashReporter.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                connected = true;
            }
        }
        if (connected) {
            ((ThreadPoolExecutor) crashReporter.executor).execute(new FinishRunnable(crashReporter, 13, adRequestToken, false));
        } else {
            // Events queued here are re-sent by the next init.
            ErrorHub.instance.enqueue(adRequestToken);
        }
    }
}
