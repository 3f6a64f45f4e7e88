// Stand-in for ir.cafebazaar.poolakey.billing.connection.ServiceBillingConnection of Cafebazaar's
// Poolakey billing library, which no registry serves. Written from the project's caller
// CafeBazaarBillingProvider.java (which knows it as kv0 and keeps its member names: c holds the
// connect callbacks, d the context, both weakly): the connection bound to the store's billing
// service. Billing is a plain stand-in: it does not speak to the service; a bound service is
// reported as connected, and the requests answer as BillingConnectionCommunicator says (the
// products are listed, nothing is bought).
package ir.cafebazaar.poolakey.billing.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import ir.cafebazaar.poolakey.callback.ConnectionCallback;
import ir.tapsell.plus.PaymentConfiguration;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceBillingConnection implements ServiceConnection, BillingConnectionCommunicator {
    public WeakReference<ConnectionCallback> c;
    public WeakReference<Context> d;
    private final Function0<Unit> onServiceDisconnected;

    public ServiceBillingConnection(Context context, Object mainThread, Object backgroundThread,
            PaymentConfiguration paymentConfiguration, Object paymentLauncher, Object purchaseParser,
            Object skuDetailsParser, Function0<Unit> onServiceDisconnected) {
        this.onServiceDisconnected = onServiceDisconnected;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        ConnectionCallback callback = this.c != null ? this.c.get() : null;
        if (callback != null) {
            callback.a.invoke();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.onServiceDisconnected.invoke();
    }

    @Override
    public void stopConnection() {
        Context context = this.d != null ? this.d.get() : null;
        if (context != null) {
            try {
                context.unbindService(this);
            } catch (IllegalArgumentException notBound) {
                // Never bound: nothing to release.
            }
        }
        this.c = null;
        this.d = null;
    }
}
