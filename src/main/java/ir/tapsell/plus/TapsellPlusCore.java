/*
 * SDK entry point built around a lazily created singleton. initialize sets up process-wide state
 * once. This covers a default uncaught-exception handler given the previous one, the preferences
 * store, a device and app description, a consent-gated data refresh, a cleaned user agent, and a
 * text snapshot of the calling stack; later calls just return the instance. initSdk logs consent,
 * installs the security provider if needed, and checks the context and app id. It then hands the
 * rest of start-up to an ActionRunnable that carries the listener.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.UserInfoBody;

import java.util.Locale;

public final class TapsellPlusCore {
    public static TapsellPlusCore instance;
    public static boolean initialized;

    public static PrefsAccessor threadPool;
    public static LogSink logger;

    /**
     * Created on the first call and reused on later calls; the same object comes back until
     * threadPool is reassigned.
     */
    public static PrefsAccessor getThreadPool() {
        if (threadPool == null) {
            threadPool = new PrefsAccessor(8);
        }
        return threadPool;
    }

    /**
     * instance is set only after every step finishes. If a step throws, instance stays null, and
     * the next call repeats the whole setup, installing another exception handler. The context is
     * used only by the first call that completes.
     */
    public static TapsellPlusCore initialize(Context context) {
        if (instance == null) {
            TapsellPlusCore core = new TapsellPlusCore();
            ContextHolder instance1 = ContextHolder.getInstance();

            // The current default handler is read first so the replacement receives it; replacing
            // first would lose it.
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new SentryExceptionHandler(instance1, context, defaultUncaughtExceptionHandler));
            PreferencesManager preferencesManager = PreferencesManager.getInstance();
            // Mode 0 is Context.MODE_PRIVATE.
            preferencesManager.preferences = context.getSharedPreferences("tapsellPlusPreferences", 0);
            DataProvider instance2 = DataProvider.getInstance();
            UserInfoBody userInfoBody = new UserInfoBody();
            userInfoBody.deviceOs = "android";
            userInfoBody.developmentPlatform = "android";
            PackageInfo packageInfo = null;
            try {
                // Any failure to read package info is ignored, and the version code and name are
                // then left unset.
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (Throwable th2) {
            }
            if (packageInfo != null) {
                userInfoBody.appVersionCode = packageInfo.versionCode;
                userInfoBody.appVersionName = packageInfo.versionName;
            }
            userInfoBody.deviceManufacturer = Build.MANUFACTURER;
            userInfoBody.deviceBrand = Build.BRAND;
            userInfoBody.deviceModel = Build.MODEL;
            userInfoBody.packageName = context.getPackageName();
            userInfoBody.deviceLanguage = Locale.getDefault().getDisplayLanguage();
            userInfoBody.deviceOsVersion = Build.VERSION.SDK_INT;
            instance2.userInfo = userInfoBody;
            CollectionDatabase.getInstance();
            // The data provider is refreshed only when consent is APPROVED; otherwise it holds
            // just the user info.
            if (CollectionDatabase.getConsentStatus() == ConsentStatus.APPROVED) {
                instance2.refresh(context);
            }
            // strip non-printable characters from the system user agent
            String strStrip = System.getProperty("http.agent");
            if (strStrip != null) {
                int length = strStrip.length();
                int i2 = 0;
                // Walks the string by code point and keeps it as is when every code point is
                // between 32 and 126. For example, a space and '~' pass, but tab (9) and 'é' (233)
                // do not.
                while (true) {
                    if (i2 >= length) {
                        break;
                    }
                    int codePoint = strStrip.codePointAt(i2);
                    if (codePoint > 31 && codePoint < 127) {
                        i2 += Character.charCount(codePoint);
                    } else {
                        // At the first code point outside that range, the clean prefix and each
                        // later in-range code point go through dbVar, and its readAll result
                        // replaces the string. i2 ends at the old length, which also ends the
                        // outer loop.
                        db dbVar = new db();
                        dbVar.appendRange(0, i2, strStrip);
                        while (i2 < length) {
                            int codePoint2 = strStrip.codePointAt(i2);
                            if (codePoint2 > 31 && codePoint2 < 127) {
                                dbVar.appendCodePoint(codePoint2);
                            }
                            i2 += Character.charCount(codePoint2);
                        }
                        strStrip = dbVar.readAll();
                    }
                }
            }
            // A missing property or an empty result falls back to a fixed agent name.
            if (strStrip == null || strStrip.isEmpty()) {
                strStrip = "Android-Agent";
            }
            // The cleaned agent string is stored in the field named advertisingId.
            instance2.advertisingId = strStrip;
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            NamedMarker instance3 = NamedMarker.getInstance();
            StringBuilder sb2 = new StringBuilder();
            // Writes one line per frame of the current thread's stack, each ending in a newline,
            // and stores the text as the NamedMarker tag.
            for (StackTraceElement stackTraceElement : stackTrace) {
                sb2.append(stackTraceElement.toString());
                sb2.append("\n");
            }
            instance3.tag = sb2.toString();
            // Published last; see the note on initialize.
            instance = core;
        }
        return instance;
    }

    public final void initSdk(Context context, String str, TapsellPlusInitListener listener) {
        // Logs the consent state at error level as true or false after the fixed prefix.
        StringBuilder sb2 = new StringBuilder("in init time: ");
        CollectionDatabase.getInstance();
        sb2.append(CollectionDatabase.getConsentStatus() == ConsentStatus.APPROVED);
        sb2.append("");
        Log.e("GDSoverall", sb2.toString());
        String message = "Google Play Services not available.";
        // message keeps its default when Play Services is unavailable, becomes a short text when
        // the error is repairable, and is cleared only when the provider installs. Any non-null
        // value is then logged.
        try {
            ProviderInstaller.installIfNeeded(context);
            message = null;
        } catch (GooglePlayServicesRepairableException e10) {
            message = "Google play";
        } catch (GooglePlayServicesNotAvailableException e5) {
        }
        if (message != null) {
            Logger2.log(5, Logger2.tag(""), message, null);
        }
        // A null listener is replaced by a default one and the method re-enters, so the logging
        // and provider install above run twice on that path.
        if (listener == null) {
            initSdk(context, str, new TapsellPlusManager$1(this));
        } else {
            // A dead context or a blank app id is reported to the listener as a failure and ends
            // the call before any work is posted.
            if (Preconditions2.isContextDead(context)) {
                listener.onInitializeFailed(AdNetworks.TAPSELLPLUS, new AdNetworkError("Activity is Dead!", "ir.tapsell.plus.TapsellPlusManager"));
                return;
            }
            if (BinaryPaths.isBlank(str)) {
                listener.onInitializeFailed(AdNetworks.TAPSELLPLUS, new AdNetworkError("App Id is not Valid!", "ir.tapsell.plus.TapsellPlusManager"));
                return;
            }
            TapsellPlusCore core = this;
            // The rest of start-up is done by ActionRunnable in mode 0, which gets the core, app
            // id, context and listener and is handed to BinaryPaths.post.
            ActionRunnable actionRunnable = new ActionRunnable(core, str, context, listener, 0);
            BinaryPaths.post(actionRunnable);
        }
    }
}
