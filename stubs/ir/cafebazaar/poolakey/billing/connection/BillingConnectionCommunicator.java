// Stand-in for ir.cafebazaar.poolakey.billing.connection.BillingConnectionCommunicator of
// Cafebazaar's Poolakey billing library, which no registry serves. Written from the project's
// caller CafeBazaarBillingProvider.java (which knows it as s9): a connection to the store that the
// billing requests run on. Billing is a plain stand-in: no connection reaches the store, so the
// products asked for are listed with a title and price made from their ids, nothing is reported
// bought, and a purchase flow ends as cancelled: nothing is ever bought.
package ir.cafebazaar.poolakey.billing.connection;

import ir.cafebazaar.poolakey.PaymentLauncher;
import ir.cafebazaar.poolakey.callback.GetSkuDetailsCallback;
import ir.cafebazaar.poolakey.callback.PurchaseCallback;
import ir.cafebazaar.poolakey.callback.PurchaseQueryCallback;
import ir.cafebazaar.poolakey.entity.SkuDetails;
import ir.tapsell.plus.ProductType;
import ir.tapsell.plus.PurchaseRequestParams;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface BillingConnectionCommunicator {
    default void getSkuDetails(ProductType productType, List<String> skuIds, Function1<GetSkuDetailsCallback, Unit> callback) {
        GetSkuDetailsCallback skuDetailsCallback = new GetSkuDetailsCallback();
        callback.invoke(skuDetailsCallback);
        List<SkuDetails> details = new ArrayList<>();
        for (String skuId : skuIds) {
            details.add(new SkuDetails(skuId, skuId, skuId));
        }
        skuDetailsCallback.getSkuDetailsSucceed.invoke(details);
    }

    default void queryPurchasedProducts(ProductType productType, Function1<PurchaseQueryCallback, Unit> callback) {
        PurchaseQueryCallback queryCallback = new PurchaseQueryCallback();
        callback.invoke(queryCallback);
        queryCallback.querySucceed.invoke(new ArrayList<>());
    }

    default void purchase(PaymentLauncher paymentLauncher, PurchaseRequestParams purchaseRequest, ProductType productType,
            Function1<PurchaseCallback, Unit> callback) {
        PurchaseCallback purchaseCallback = new PurchaseCallback();
        callback.invoke(purchaseCallback);
        purchaseCallback.purchaseFlowBegan.invoke();
        purchaseCallback.purchaseCanceled.invoke();
    }

    void stopConnection();
}
