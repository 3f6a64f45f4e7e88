/*
 * Service connection that logs connect and disconnect events through the holder's b field and
 * posts the follow-up work through holder.a(), so that work runs as a posted task instead of
 * inside the callback.
 */
package ir.tapsell.plus;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.ads.zzfnq;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final zzfnq serviceHolder;

    public ServiceConnectionImpl(zzfnq serviceHolder) {
        this.serviceHolder = serviceHolder;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        zzfnq holder = this.serviceHolder;
        holder.b.c("ServiceConnectionImpl.onServiceConnected(%s)", new Object[]{componentName});
        // The binder is passed to ServiceConnectedTask together with this connection.
        holder.a().post(new ServiceConnectedTask(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        zzfnq holder = this.serviceHolder;
        holder.b.c("ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[]{componentName});
        // Disconnect posts ServiceUnbindTask with kind 1 and passes no binder.
        holder.a().post(new ServiceUnbindTask(this, 1));
    }
}
