// Stand-in for ir.cafebazaar.poolakey.callback.PurchaseCallback of Cafebazaar's Poolakey billing
// library, which no registry serves. Written from the project's callers (CafeBazaarBillingProvider
// and its purchase callback ir.tapsell.plus.ec): what the caller sets to hear how a purchase went.
package ir.cafebazaar.poolakey.callback;

import ir.tapsell.plus.PurchaseRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PurchaseCallback {
    public Function0<?> purchaseFlowBegan = () -> Unit.INSTANCE;
    public Function1<? super Throwable, ?> failedToBeginFlow = error -> Unit.INSTANCE;
    public Function1<? super PurchaseRecord, ?> purchaseSucceed = purchase -> Unit.INSTANCE;
    public Function0<?> purchaseCanceled = () -> Unit.INSTANCE;
    public Function1<? super Throwable, ?> purchaseFailed = error -> Unit.INSTANCE;
}
