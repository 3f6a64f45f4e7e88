/*
 * Broadcast receiver that, on its first broadcast, calls onBroadcast on every registered
 * InstallationConfig and then unregisters itself.
 */
package ir.tapsell.plus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class InstallationReceiver extends BroadcastReceiver {
    public final Context context;
    public static final AtomicReference receiverRef = new AtomicReference<>();

    public InstallationReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Iterating under InstallationConfig.lock keeps the instances map from changing mid-loop,
        // as long as writers take the same lock.
        synchronized (InstallationConfig.lock) {
            for (InstallationConfig installation : (Collection<InstallationConfig>) InstallationConfig.instances.values()) {
                installation.onBroadcast();
            }
        }
        // unregister through the context this receiver was created with
        this.context.unregisterReceiver(this);
    }
}
