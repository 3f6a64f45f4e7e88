// Stand-in for ir.cafebazaar.poolakey.billing.connection.BillingConnectionCommunicator of
// Cafebazaar's Poolakey billing library, which no registry serves. Written from the project's
// caller CafeBazaarBillingProvider.java (which knows it as s9): a connection to the store that the
// billing requests run on. Billing is a plain stand-in: no connection reaches the store, so every
// request tells its callback that it failed, and nothing is ever bought.
package ir.cafebazaar.poolakey.billing.connection;

import ir.cafebazaar.poolakey.PaymentLauncher;
import ir.cafebazaar.poolakey.callback.GetSkuDetailsCallback;
import ir.cafebazaar.poolakey.callback.PurchaseCallback;
import ir.cafebazaar.poolakey.callback.PurchaseQueryCallback;
import ir.cafebazaar.poolakey.exception.BazaarNotSupportedException;
import ir.tapsell.plus.ProductType;
import ir.tapsell.plus.PurchaseRequestParams;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface BillingConnectionCommunicator {
    default void getSkuDetails(ProductType productType, List<String> skuIds, Function1<GetSkuDetailsCallback, Unit> callback) {
        GetSkuDetailsCallback skuDetailsCallback = new GetSkuDetailsCallback();
        callback.invoke(skuDetailsCallback);
        skuDetailsCallback.getSkuDetailsFailed.invoke(new BazaarNotSupportedException());
    }

    default void queryPurchasedProducts(ProductType productType, Function1<PurchaseQueryCallback, Unit> callback) {
        PurchaseQueryCallback queryCallback = new PurchaseQueryCallback();
        callback.invoke(queryCallback);
        queryCallback.queryFailed.invoke(new BazaarNotSupportedException());
    }

    default void purchase(PaymentLauncher paymentLauncher, PurchaseRequestParams purchaseRequest, ProductType productType,
            Function1<PurchaseCallback, Unit> callback) {
        PurchaseCallback purchaseCallback = new PurchaseCallback();
        callback.invoke(purchaseCallback);
        purchaseCallback.failedToBeginFlow.invoke(new BazaarNotSupportedException());
    }

    void stopConnection();
}
