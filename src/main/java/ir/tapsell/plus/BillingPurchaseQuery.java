/*
 * Adapts a bound two-argument function reference into a purchase lookup. invoke casts both
 * arguments to strings and requires the item type to be non-null. It then asks the receiver
 * session's in-app billing service for purchases, yielding null when no service is set.
 */
package ir.tapsell.plus;

import com.android.vending.billing.IInAppBillingService;

import kotlin.jvm.functions.Function2;

public final class BillingPurchaseQuery extends BoundFunctionReference implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        String itemType = (String) first;
        String continuationToken = (String) second;
        NullChecks.checkParameterNotNull(itemType, "p1");
        BillingSession session = (BillingSession) this.receiver;
        IInAppBillingService service = session.billingService;
        if (service != null) {
            // Passes billing API version 3 with the package name from the session's context.
            return service.getPurchases(3, session.context.getPackageName(), itemType, continuationToken);
        }
        return null;
    }

    public BillingPurchaseQuery(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
