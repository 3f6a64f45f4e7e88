// Stand-in for ir.cafebazaar.poolakey.callback.PurchaseQueryCallback of Cafebazaar's Poolakey
// billing library, which no registry serves. Written from the project's callers
// (CafeBazaarBillingProvider and its callback ir.tapsell.plus.j5): what the caller sets to hear
// which products are bought.
package ir.cafebazaar.poolakey.callback;

import ir.tapsell.plus.PurchaseRecord;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PurchaseQueryCallback {
    public Function1<? super List<PurchaseRecord>, ?> querySucceed = purchases -> Unit.INSTANCE;
    public Function1<? super Throwable, ?> queryFailed = error -> Unit.INSTANCE;
}
