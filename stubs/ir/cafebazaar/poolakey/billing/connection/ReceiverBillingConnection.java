// Stand-in for ir.cafebazaar.poolakey.billing.connection.ReceiverBillingConnection of Cafebazaar's
// Poolakey billing library, which no registry serves (the first commit's copy,
// ir/tapsell/plus/BazaarBillingClient.java, needs more of the library's internals than are here).
// Written from the project's caller CafeBazaarBillingProvider.java (which knows it as lq0 and keeps
// its member names: c holds the connect callbacks, d the context, both weakly; e the observer that
// BillingReceiver knows; e() makes the store request, f(intent) sends it). Billing is a plain
// stand-in: the store's replies are not passed on (see BillingReceiver), so this connection never
// completes and nothing is ever bought.
package ir.cafebazaar.poolakey.billing.connection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ir.cafebazaar.poolakey.callback.ConnectionCallback;
import ir.cafebazaar.poolakey.receiver.BillingReceiver;
import ir.tapsell.plus.PaymentConfiguration;

import java.lang.ref.WeakReference;

public final class ReceiverBillingConnection implements BillingConnectionCommunicator {
    public WeakReference<ConnectionCallback> c;
    public WeakReference<Context> d;
    public ReceiverBillingObserver e;
    private final PaymentConfiguration paymentConfiguration;

    public ReceiverBillingConnection(PaymentConfiguration paymentConfiguration, Object paymentLauncher) {
        this.paymentConfiguration = paymentConfiguration;
    }

    /**
     * A request to the store app: its package, this app's package, the RSA key and API version 3.
     */
    public Intent e() {
        Context context = this.d != null ? this.d.get() : null;
        Bundle bundle = new Bundle();
        bundle.putString("packageName", context != null ? context.getPackageName() : null);
        bundle.putString("secure", this.paymentConfiguration.securityCheck.rsaPublicKey);
        bundle.putInt("apiVersion", 3);
        Intent intent = new Intent();
        intent.setPackage("com.farsitel.bazaar");
        intent.putExtras(bundle);
        return intent;
    }

    public void f(Intent intent) {
        Context context = this.d != null ? this.d.get() : null;
        if (context != null) {
            context.sendBroadcast(intent);
        }
    }

    @Override
    public void stopConnection() {
        ReceiverBillingObserver observer = this.e;
        if (observer != null) {
            synchronized (BillingReceiver.a) {
                BillingReceiver.b.remove(observer);
            }
        }
        this.e = null;
        this.c = null;
        this.d = null;
    }
}
