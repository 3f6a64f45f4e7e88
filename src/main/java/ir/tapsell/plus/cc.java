package ir.tapsell.plus;

import android.util.Log;

import ir.cafebazaar.poolakey.callback.GetSkuDetailsCallback;
import ir.cafebazaar.poolakey.entity.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The product details callback of CafeBazaarBillingProvider.d: each product found becomes a go0,
 * marked bought when its sku is among purchasedIds, and the list goes to callback.
 */
public final class cc implements Function1<GetSkuDetailsCallback, Unit> {
    public final Function4<Integer, Boolean, String, List<go0>, Unit> callback;
    public final ArrayList<go0> products;
    public final ArrayList<String> purchasedIds;

    public cc(Function4<Integer, Boolean, String, List<go0>, Unit> callback, ArrayList<go0> products, ArrayList<String> purchasedIds) {
        this.callback = callback;
        this.products = products;
        this.purchasedIds = purchasedIds;
    }

    @Override
    public Unit invoke(GetSkuDetailsCallback skuDetailsCallback) {
        skuDetailsCallback.getSkuDetailsSucceed = details -> {
            Log.i("Billing", "Sku details query success.");
            for (SkuDetails skuDetails : details) {
                this.products.add(new go0(skuDetails.sku, skuDetails.price, this.purchasedIds.contains(skuDetails.sku)));
            }
            this.callback.invoke(0, Boolean.TRUE, "", this.products);
            return Unit.INSTANCE;
        };
        skuDetailsCallback.getSkuDetailsFailed = throwable -> {
            Log.i("Billing", "Error: " + throwable.getMessage());
            String message = throwable.getLocalizedMessage();
            this.callback.invoke(-1008, Boolean.FALSE, message == null ? "Unknown error!" : message, this.products);
            return Unit.INSTANCE;
        };
        return Unit.INSTANCE;
    }
}
