/*
 * Talks to the billing app by broadcasting intents instead of binding to a service. Each request
 * stores its callback in a field, builds a base intent, sets an action and extras, and broadcasts
 * it through the context held in contextRef. The base intent carries the caller's package name,
 * the configured public key and API version 3. Nothing is sent while contextRef is null or its
 * context has been collected. stopConnection clears every reference and unregisters the receiver
 * observer, so any request made after it is silently dropped.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ir.cafebazaar.poolakey.PaymentLauncher;
import ir.cafebazaar.poolakey.billing.connection.BillingConnectionCommunicator;
import ir.cafebazaar.poolakey.billing.connection.ReceiverBillingObserver;
import ir.cafebazaar.poolakey.callback.GetSkuDetailsCallback;
import ir.cafebazaar.poolakey.callback.PurchaseCallback;
import ir.cafebazaar.poolakey.callback.PurchaseQueryCallback;
import ir.cafebazaar.poolakey.receiver.BillingReceiver;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BazaarBillingClient implements BillingConnectionCommunicator {
    /**
     * Callback for the latest getSkuDetails request; each new request replaces it, and
     * stopConnection sets it to null.
     */
    public Function1<GetSkuDetailsCallback, Unit> listener;
    /**
     * Callback for the latest queryPurchasedProducts request; a later call replaces it before any
     * earlier one is answered.
     */
    public Function1<PurchaseQueryCallback, Unit> callback;
    /**
     * Held weakly so this client does not keep a context alive; a null reference or a collected
     * context makes sendIntent do nothing.
     */
    public WeakReference contextRef;
    public WeakReference activityRef;
    /**
     * Weak reference to the launcher and callback of the latest purchase; stopConnection clears
     * the referent and drops the field.
     */
    public WeakReference purchaseRef;
    public final PaymentConfiguration config;
    public final Object launcher;
    /**
     * Becomes true once stopConnection has run and is never reset here.
     */
    public boolean disposed;
    public ReceiverBillingObserver connection;

    public BazaarBillingClient(PaymentConfiguration paymentConfiguration, Object collectionDatabase) {
        this.config = paymentConfiguration;
        this.launcher = collectionDatabase;
    }

    /**
     * Every request starts from this intent. packageName stays null when no live context is held,
     * and config.securityCheck must be non-null or building the intent throws.
     */
    public final Intent buildBaseIntent() {
        Bundle bundle = new Bundle();
        WeakReference weakReference = this.contextRef;
        String packageName = null;
        if (weakReference != null) {
            Context context = (Context) weakReference.get();
            if (context != null) {
                packageName = context.getPackageName();
            }
        }
        bundle.putString("packageName", packageName);
        bundle.putString("secure", this.config.securityCheck.rsaPublicKey);
        bundle.putInt("apiVersion", 3);
        Intent intent = new Intent();
        // Restricting the broadcast to this package means only that app receives it.
        intent.setPackage("com.farsitel.bazaar");
        intent.putExtras(bundle);
        return intent;
    }

    public final void sendIntent(Intent intent) {
        Context context;
        WeakReference weakReference = this.contextRef;
        // The context is read once into a local, so a collection between the null check and
        // sendBroadcast cannot cause a null dereference.
        if (weakReference != null && (context = (Context) weakReference.get()) != null) {
            context.sendBroadcast(intent);
        }
    }

    /**
     * After stopConnection the context is null, so later requests are dropped by sendIntent.
     */
    @Override
    public final void stopConnection() {
        this.disposed = true;
        this.callback = null;
        this.listener = null;
        this.activityRef = null;
        this.contextRef = null;
        // The referent is cleared as well as the field, so any other holder of the same
        // WeakReference also sees it empty.
        Reference reference = this.purchaseRef;
        if (reference != null) {
            reference.clear();
        }
        this.purchaseRef = null;
        ReceiverBillingObserver receiverConnection = this.connection;
        if (receiverConnection != null) {
            // The observer is removed from the shared collection BillingReceiver.b while holding
            // the lock object BillingReceiver.a.
            synchronized (BillingReceiver.a) {
                BillingReceiver.b.remove(receiverConnection);
            }
        }
        this.connection = null;
    }

    @Override
    public final void getSkuDetails(ProductType productType, List<String> skuIds, Function1<GetSkuDetailsCallback, Unit> skuDetailsCallback) {
        // The callback is stored before sending. A second call made before a reply arrives
        // replaces the first callback.
        this.listener = skuDetailsCallback;
        Intent intent = buildBaseIntent();
        intent.setAction("com.farsitel.bazaar.skuDetail");
        intent.putExtra("itemType", productType.getType());
        // The ids are copied into a new ArrayList because putStringArrayListExtra requires one;
        // the caller's list itself is not kept.
        intent.putStringArrayListExtra("ITEM_ID_LIST", new ArrayList<>(skuIds));
        sendIntent(intent);
    }

    @Override
    public final void queryPurchasedProducts(ProductType productType, Function1<PurchaseQueryCallback, Unit> listItemSelectedListener) {
        this.callback = listItemSelectedListener;
        Intent intentBuildBaseIntent = buildBaseIntent();
        intentBuildBaseIntent.setAction("com.farsitel.bazaar.getPurchase");
        intentBuildBaseIntent.putExtra("itemType", productType.getType());
        sendIntent(intentBuildBaseIntent);
    }

    @Override
    public final void purchase(PaymentLauncher collectionDatabase, PurchaseRequestParams requestParams, ProductType productType, Function1<PurchaseCallback, Unit> callbackInitializer) {
        Intrinsics.checkNotNullParameter(collectionDatabase, "paymentLauncher");
        Intent intentBuildBaseIntent;
        // Only a weak reference is kept, so the PurchaseHolder may be collected if nothing else
        // holds it.
        this.purchaseRef = new WeakReference(new PurchaseHolder(collectionDatabase, callbackInitializer));
        PurchaseCallback callbackBuilder = new PurchaseCallback();
        // The caller's initializer fills the builder with its callbacks. purchaseFlowBegan fires
        // before the intent is built, even when no context is held and nothing ends up being sent.
        callbackInitializer.invoke(callbackBuilder);
        callbackBuilder.purchaseFlowBegan.invoke();
        intentBuildBaseIntent = buildBaseIntent();
        intentBuildBaseIntent.setAction("com.farsitel.bazaar.purchase");
        intentBuildBaseIntent.putExtra("sku", requestParams.productId);
        intentBuildBaseIntent.putExtra("developerPayload", requestParams.payload);
        intentBuildBaseIntent.putExtra("itemType", productType.getType());
        Bundle bundle = new Bundle();
        // The dynamic price token is always sent as null.
        bundle.putString("DYNAMIC_PRICE_TOKEN", null);
        bundle.putBoolean("CUTOUT_MODE_IS_SHORT_EDGES", requestParams.cutoutModeIsShortEdges);
        intentBuildBaseIntent.putExtra("extraInfo", bundle);
        sendIntent(intentBuildBaseIntent);
    }
}
