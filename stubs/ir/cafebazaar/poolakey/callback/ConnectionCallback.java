// Stand-in for ir.cafebazaar.poolakey.callback.ConnectionCallback of Cafebazaar's Poolakey billing
// library, which no registry serves. Written from the project's caller
// CafeBazaarBillingProvider.java (which knows it as mi): made with the function that disconnects,
// it holds the callbacks the caller sets. The caller's member names are kept: a runs when the
// connection succeeds, b gets the Throwable when it fails, c runs when it is lost, d disconnects.
package ir.cafebazaar.poolakey.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConnectionCallback {
    public Function0<Unit> a = () -> Unit.INSTANCE;
    public Function1<Throwable, Unit> b = error -> Unit.INSTANCE;
    public Function0<Unit> c = () -> Unit.INSTANCE;
    public final Function0<Unit> d;

    public ConnectionCallback(Function0<Unit> disconnect) {
        this.d = disconnect;
    }
}
