// Stand-in for ir.cafebazaar.poolakey.receiver.BillingReceiver of Cafebazaar's Poolakey billing
// library, which no registry serves. Written from the project's callers
// (CafeBazaarBillingProvider.java, ir/tapsell/plus/BazaarBillingClient.java): the broadcast
// receiver the manifest names, with the lock a and the list b under which the broadcast billing
// connection registers and unregisters itself. Billing is a plain stand-in: the store's replies
// are not passed on, so the broadcast connection never completes and the app stays unpaid.
package ir.cafebazaar.poolakey.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class BillingReceiver extends BroadcastReceiver {
    /** Lock held while b is changed. */
    public static final Object a = new Object();
    /** The registered broadcast billing connections. */
    public static final List<Object> b = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
