/*
 * Packs a deferred action into a Runnable. first, second and flag are stored, and run casts them
 * by kind. Depending on kind, it forwards them to a purchase callback, a listener dispatcher or a
 * work Processor. By default it runs a notification delegation setup that writes a shared
 * preference and then calls d(null) on a TaskCompletionSource.
 */
package ir.tapsell.plus;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.google.android.gms.tasks.TaskCompletionSource;

import ir.ralririo.presentation.activities.ActivityPurchase;

public final class DeferredTaskRunner implements Runnable {
    public final Object second;
    public final Object first;
    public final boolean flag;
    /**
     * 0, 1 and 2 select their own case. Any other value runs the notification branch, which
     * expects a Context in first and a TaskCompletionSource in second.
     */
    public final int kind;

    public DeferredTaskRunner(Context context, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = context;
        this.flag = flag;
        this.second = second;
    }
    /**
     * Unlike the Context constructor, kind comes second here and flag comes last.
     */
    public DeferredTaskRunner(Object first, int kind, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityPurchase.onPurchaseFinished((ActivityPurchase) this.first, this.flag, (String) this.second);
                return;
            // A new DownloadRequestEvent carrying the request and flag is built once and handed to
            // forEachListener.
            case 1:
                ((ScopedDispatcher) this.first).forEachListener(new DownloadRequestEvent((DownloadRequest) this.second, this.flag));
                return;
            case 2:
                Processor.a((Processor) this.first, (WorkGenerationalId) this.second, this.flag);
                return;
            default:
                Context context = (Context) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                boolean isNotificationDelegationEnabled = this.flag;
                try {
                    // Binder.getCallingUid returns the process's own uid when no incoming binder
                    // call is being handled. The check therefore fails only inside a call from
                    // another uid, and in that case only a warning is logged.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        Context applicationContext = context.getApplicationContext();
                        // getApplicationContext can return null, so the given context serves as
                        // the fallback.
                        Context context2 = applicationContext == null ? context : applicationContext;
                        SharedPreferences preferences = context2.getSharedPreferences("com.google.firebase.messaging", 0);
                        SharedPreferences.Editor putBoolean = preferences.edit();
                        putBoolean.putBoolean("proxy_notification_initialized", true);
                        putBoolean.apply();
                        NotificationManager notificationManager = (NotificationManager) SystemServiceAccess.getNotificationManager(context);
                        if (isNotificationDelegationEnabled) {
                            NotificationDelegateCalls.enableDelegation(notificationManager);
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            NotificationDelegateCalls.disableDelegation(notificationManager);
                        }
                    } else {
                        io.sentry.android.core.w0.b("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    }
                    return;
                } finally {
                    // d(null) runs on every path, including the uid mismatch and any thrown
                    // exception.
                    taskCompletionSource.d(null);
                }
        }
    }

}
