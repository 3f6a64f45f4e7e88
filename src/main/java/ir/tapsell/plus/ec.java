package ir.tapsell.plus;

import ir.cafebazaar.poolakey.callback.PurchaseCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The purchase callback of CafeBazaarBillingProvider.c for the product sku: a purchase of it is
 * told to callback as (0, true, sku), a cancel as code 1 (DispatchCallable case 12) and a failure
 * as code 6 (PurchaseErrorHandler).
 */
public final class ec implements Function1<PurchaseCallback, Unit> {
    public final Function3<Integer, Boolean, String, Unit> callback;
    public final String sku;

    public ec(Function3<Integer, Boolean, String, Unit> callback, String sku) {
        this.callback = callback;
        this.sku = sku;
    }

    @Override
    public Unit invoke(PurchaseCallback purchaseCallback) {
        purchaseCallback.purchaseFlowBegan = new SwitchSupplier(2);
        purchaseCallback.failedToBeginFlow = new PurchaseErrorHandler(this.callback, 0)::invoke;
        purchaseCallback.purchaseSucceed = purchase -> this.callback.invoke(0, Boolean.TRUE, this.sku);
        purchaseCallback.purchaseCanceled = new DispatchCallable(this.callback, 12);
        purchaseCallback.purchaseFailed = new PurchaseErrorHandler(this.callback, 1)::invoke;
        return Unit.INSTANCE;
    }
}
