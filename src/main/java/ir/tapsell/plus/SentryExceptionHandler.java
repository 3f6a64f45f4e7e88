/*
 * Handles uncaught exceptions for the process. It logs each crash, and when
 * FutureHolder.isSdkCrash marks the throwable as caused by the SDK it builds a crash report
 * through Telemetry and sends it over HttpClient. The endpoint and auth header come from the
 * current config, or from built-in values if either is missing. SDK crashes on threads other than
 * the main thread are then swallowed so the app keeps running. Every other crash goes to the
 * handler that was installed before this one.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.os.Looper;

public final class SentryExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final FutureHolder sentryManager;
    public final Context appContext;
    /**
     * Handler to delegate to; may be null, in which case non-swallowed exceptions end here after
     * logging.
     */
    public final Thread.UncaughtExceptionHandler previousHandler;

    public SentryExceptionHandler(FutureHolder sentryManager, Context appContext, Thread.UncaughtExceptionHandler previousHandler) {
        this.sentryManager = sentryManager;
        this.appContext = appContext;
        this.previousHandler = previousHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // The cast requires sentryManager.value to hold a Telemetry, or a ClassCastException is
        // thrown before anything is logged.
        Telemetry telemetry = (Telemetry) this.sentryManager.value;
        boolean sdkCrash = FutureHolder.isSdkCrash(throwable);
        Logger.log(4, Logger.createTag("SentryManager"), "Uncaught exception on thread " + thread.getName() + " - Caused by Adkit? " + (sdkCrash ? "Yes" : "No"), null);
        if (FutureHolder.isSdkCrash(throwable)) {
            try {
                String sentryURL;
                if (Check.getConfig() != null) {
                    sentryURL = Check.getConfig().getSentryURL();
                } else {
                    sentryURL = null;
                }
                String authHeader = FutureHolder.buildAuthHeader(sentryURL);
                SentryReport report;
                // Both branches build the same report; only the fallback swaps in the built-in
                // endpoint and header, which also happens when a URL is configured but no auth
                // header can be derived from it.
                if (sentryURL != null && authHeader != null) {
                    report = telemetry.createCrashEvent(this.appContext, throwable, ReportLevel.ERROR);
                } else {
                    report = telemetry.createCrashEvent(this.appContext, throwable, ReportLevel.ERROR);
                    // Fall back to the built-in endpoint when no configuration is available
                    sentryURL = "https://SENTRY_KEY_PLACEHOLDER@sentry.tracker.example/api/64/store/";
                    authHeader = "Sentry sentry_version=7,sentry_client=sentry-java/1.7.14-548f5,sentry_key=SENTRY_KEY_PLACEHOLDER";
                }
                HttpClient.send(report, sentryURL, authHeader);
            } catch (Throwable th) {
                String message = th.getMessage();
                Logger.log(6, Logger.createTag(""), message, th);
            }
        }
        // Swallowing applies only off the main thread; an SDK crash on the main thread still falls
        // through to the previous handler.
        if (sdkCrash && !thread.equals(Looper.getMainLooper().getThread())) {
            Logger.log(4, Logger.createTag("SentryManager"), "Adkit related crash on background thread. Application will continue", null);
            return;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        if (uncaughtExceptionHandler != null) {
            // The previous handler is put back as the process default before delegation, so this
            // handler no longer sees later uncaught exceptions.
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
