package ir.tapsell.plus;

import android.util.Log;

import ir.cafebazaar.poolakey.callback.PurchaseQueryCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The bought-products callback of CafeBazaarBillingProvider.d: the ids of the bought products are
 * added to purchasedIds (CallbackRouter case 6); a failed query is told to callback.
 */
public final class j5 implements Function1<PurchaseQueryCallback, Unit> {
    public final ArrayList<String> purchasedIds;
    public final Function4<Integer, Boolean, String, List<go0>, Unit> callback;

    public j5(ArrayList<String> purchasedIds, Function4<Integer, Boolean, String, List<go0>, Unit> callback) {
        this.purchasedIds = purchasedIds;
        this.callback = callback;
    }

    @Override
    public Unit invoke(PurchaseQueryCallback queryCallback) {
        queryCallback.querySucceed = new CallbackRouter(this.purchasedIds, 6)::invoke;
        queryCallback.queryFailed = throwable -> {
            Log.i("Billing", "Error: " + throwable.getMessage());
            String message = throwable.getLocalizedMessage();
            this.callback.invoke(-1008, Boolean.FALSE, message == null ? "Unknown error!" : message, CollectionsKt.emptyList());
            return Unit.INSTANCE;
        };
        return Unit.INSTANCE;
    }
}
