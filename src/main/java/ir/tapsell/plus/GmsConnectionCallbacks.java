/*
 * Opens a Google Play services client and, once u(Bundle) is called, sends one request built from
 * the config provider and then disconnects. The constructor creates the zzfjr client with this
 * object as both its connection callback and its failure callback. u checks serviceBound under
 * lock, so the request is sent at most once per instance, and its finally block calls
 * disconnectClient on every path. D and z do nothing.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzatj;
import com.google.android.gms.internal.ads.zzatl;
import com.google.android.gms.internal.ads.zzfjl;
import com.google.android.gms.internal.ads.zzfjp;
import com.google.android.gms.internal.ads.zzfjr;
import com.google.android.gms.internal.ads.zzfjw;

public final class GmsConnectionCallbacks implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {

    public final zzfjl configProvider;
    public boolean connecting;
    public final zzfjr gmsClient;
    public final Object lock;
    public boolean serviceBound;

    public GmsConnectionCallbacks(Context context, Looper looper, zzfjl provider) {
        this.lock = new Object();
        this.connecting = false;
        this.serviceBound = false;
        this.configProvider = provider;
        this.gmsClient = new zzfjr(12800000, context, looper, this, this);
    }

    @Override
    public final void D(ConnectionResult connectionResult) {
    }

    public final void disconnectClient() {
        synchronized (this.lock) {
            // Disconnects only when the client is connected or still connecting.
            if (this.gmsClient.isConnected() || this.gmsClient.isConnecting()) {
                this.gmsClient.disconnect();
            }
            // Pending Binder commands are flushed while still holding the lock.
            Binder.flushPendingCommands();
        }
    }

    @Override
    public final void u(Bundle bundle) {
        synchronized (this.lock) {
            // A second call returns at once, because the flag is set before the first send.
            if (this.serviceBound) {
                return;
            }
            this.serviceBound = true;
            try {
                zzatj service = (zzfjw) this.gmsClient.getService();

                // The request wraps 1 and the provider's j() value, and is written into a parcel
                // from the service and sent with code 2.
                zzfjp request = new zzfjp(1, this.configProvider.j());
                Parcel parcel = service.u();
                zzatl.c(parcel, request);
                service.D(parcel, 2);
            } catch (Exception ignored) {
            } finally {
                disconnectClient();
            }
        }
    }

    @Override
    public final void z(int i) {
    }
}
