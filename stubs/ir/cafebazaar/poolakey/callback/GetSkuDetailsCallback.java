// Stand-in for ir.cafebazaar.poolakey.callback.GetSkuDetailsCallback of Cafebazaar's Poolakey
// billing library, which no registry serves. Written from the project's callers
// (CafeBazaarBillingProvider and its callback ir.tapsell.plus.cc): what the caller sets to hear the
// details (title, price) of the products asked for.
package ir.cafebazaar.poolakey.callback;

import ir.cafebazaar.poolakey.entity.SkuDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GetSkuDetailsCallback {
    public Function1<? super List<SkuDetails>, ?> getSkuDetailsSucceed = details -> Unit.INSTANCE;
    public Function1<? super Throwable, ?> getSkuDetailsFailed = error -> Unit.INSTANCE;
}
