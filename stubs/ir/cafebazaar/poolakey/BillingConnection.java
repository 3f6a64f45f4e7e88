// Stand-in for the billing connection of Cafebazaar's Poolakey billing library, which no registry
// serves. Written from the project's caller CafeBazaarBillingProvider.java (which knows it as r9
// and keeps its member names): a holds the connect callbacks, b the purchase launchers, c the
// connection in use, d the context and e_2 the payment configuration; f to j are the library's
// threads and helpers, which this stand-in does not have (null). b(name, request) runs a request on
// the connection in use. Billing is a plain stand-in: the connections never reach the store, so
// the requests answer as BillingConnectionCommunicator says and nothing is ever bought.
package ir.cafebazaar.poolakey;

import android.content.Context;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import ir.cafebazaar.poolakey.billing.connection.BillingConnectionCommunicator;
import ir.cafebazaar.poolakey.callback.ConnectionCallback;
import ir.cafebazaar.poolakey.callback.PurchaseCallback;
import ir.cafebazaar.poolakey.exception.BazaarNotFoundException;
import ir.tapsell.plus.PaymentConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BillingConnection {
    public ConnectionCallback a;
    public PaymentLauncher b;
    public BillingConnectionCommunicator c;
    public final Context d;
    public final PaymentConfiguration e_2;
    public final Object f = null;
    public final Object g = null;
    public final Object h = null;
    public final Object i = null;
    public final Object j = null;

    public BillingConnection(Context context, PaymentConfiguration paymentConfiguration) {
        this.d = context;
        this.e_2 = paymentConfiguration;
    }

    /**
     * Runs request on the connection in use; without one the request is dropped.
     */
    public void b(String name, Function1<BillingConnectionCommunicator, Unit> request) {
        BillingConnectionCommunicator connection = this.c;
        if (connection == null) {
            Log.i("BillingConnection", name + ": not connected");
            return;
        }
        request.invoke(connection);
    }

    /**
     * The result of the store's purchase screen. The store was never reached, so the purchase
     * failed.
     */
    public Unit onActivityResult(ActivityResult result, Function1<PurchaseCallback, Unit> callback) {
        PurchaseCallback purchaseCallback = new PurchaseCallback();
        callback.invoke(purchaseCallback);
        purchaseCallback.purchaseFailed.invoke(new BazaarNotFoundException());
        return Unit.INSTANCE;
    }

    public Unit stopConnection() {
        BillingConnectionCommunicator connection = this.c;
        if (connection != null) {
            connection.stopConnection();
        }
        this.c = null;
        this.a = null;
        return Unit.INSTANCE;
    }

    /**
     * The connection was lost.
     */
    public Unit disconnect() {
        this.c = null;
        ConnectionCallback callback = this.a;
        if (callback != null) {
            callback.c.invoke();
        }
        return Unit.INSTANCE;
    }
}
