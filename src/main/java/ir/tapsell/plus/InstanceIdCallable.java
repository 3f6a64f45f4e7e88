/*
 * Builds an InstanceIdTask when called, after first getting a process-wide TokenStore. The store
 * is cached behind a weak reference in TokenStore.instanceRef, guarded by a lock on the TokenStore
 * class. Concurrent calls therefore share one store while it is reachable, and a new one is built
 * once it has been collected. All constructor inputs pass unchanged into the task together with
 * the store.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdCallable implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final InstanceIdConfig config;
    public final FirebaseMessaging messaging;
    public final AppInstanceStore store;

    public InstanceIdCallable(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, FirebaseMessaging firebaseMessaging, AppInstanceStore appInstanceStore, InstanceIdConfig instanceIdConfig) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.messaging = firebaseMessaging;
        this.store = appInstanceStore;
        this.config = instanceIdConfig;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.executor;
        FirebaseMessaging firebaseMessaging = this.messaging;
        AppInstanceStore appInstanceStore = this.store;
        InstanceIdConfig instanceIdConfig = this.config;
        TokenStore tokenStore;
        // The class lock makes the check-then-create step atomic, so two threads cannot each build
        // and publish a separate store.
        synchronized (TokenStore.class) {
            Reference reference = TokenStore.instanceRef;
            tokenStore = reference != null ? (TokenStore) reference.get() : null;
            if (tokenStore == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                TokenStore newStore = new TokenStore(sharedPreferences, scheduledThreadPoolExecutor);
                newStore.createStorage();
                // Only a weak reference is published, so if nothing else keeps the store alive, a
                // later call finds the reference cleared and rebuilds it from the same preferences
                // file.
                TokenStore.instanceRef = new WeakReference<>(newStore);
                tokenStore = newStore;
            }
        }
        return new InstanceIdTask(firebaseMessaging, appInstanceStore, tokenStore, instanceIdConfig, context, scheduledThreadPoolExecutor);
    }
}
