package ir.tapsell.plus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ir.cafebazaar.poolakey.receiver.BillingReceiver;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Talks to the Bazaar store app through broadcasts. Context, activity and purchase holder are held
 * weakly, so this client does not keep them alive.
 */
public final class BazaarBillingClient implements BillingCommunicator {
    public SkuDetailsCallback listener;
    public ListItemSelectedListener callback;
    public WeakReference contextRef;
    public WeakReference activityRef;
    public WeakReference purchaseRef;
    public final PaymentConfiguration config;
    public final CollectionDatabase launcher;
    public boolean disposed;
    public ReceiverConnection connection;

    public BazaarBillingClient(PaymentConfiguration paymentConfiguration, CollectionDatabase collectionDatabase) {
        this.config = paymentConfiguration;
        this.launcher = collectionDatabase;
    }

    /**
     * Every request is addressed to package com.farsitel.bazaar and carries apiVersion 3.
     * packageName is null when the context was never set or has been collected.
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
        bundle.putString("secure", this.config.a.a);
        bundle.putInt("apiVersion", 3);
        Intent intent = new Intent();
        intent.setPackage("com.farsitel.bazaar");
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * If the context is gone, the intent is dropped silently and any stored listener gets no
     * reply.
     */
    public final void sendIntent(Intent intent) {
        Context context;
        WeakReference weakReference = this.contextRef;
        if (weakReference != null && (context = (Context) weakReference.get()) != null) {
            context.sendBroadcast(intent);
        }
    }

    /**
     * After dispose the context is null, so later requests are dropped by sendIntent.
     */
    @Override
    public final void dispose() {
        this.disposed = true;
        this.callback = null;
        this.listener = null;
        this.activityRef = null;
        this.contextRef = null;
        Reference reference = this.purchaseRef;
        if (reference != null) {
            reference.clear();
        }
        this.purchaseRef = null;
        ReceiverConnection receiverConnection = this.connection;
        if (receiverConnection != null) {
            // Removes the connection from BillingReceiver.b while holding BillingReceiver.a.
            synchronized (BillingReceiver.a) {
                BillingReceiver.b.remove(receiverConnection);
            }
        }
        this.connection = null;
    }

    @Override
    public final void querySkuDetails(MessageDao messageDao, SkuDetailsCallback skuDetailsCallback) {
        // Only one listener is kept; a second query replaces the first.
        this.listener = skuDetailsCallback;
        Intent intent = buildBaseIntent();
        intent.setAction("com.farsitel.bazaar.skuDetail");
        intent.putExtra("itemType", ((ProductType) messageDao.productType).getType());
        intent.putStringArrayListExtra("ITEM_ID_LIST", new ArrayList((ArrayList) messageDao.productIds));
        sendIntent(intent);
    }

    @Override
    public final void queryPurchases(ProductType productType, ListItemSelectedListener listItemSelectedListener) {
        this.callback = listItemSelectedListener;
        Intent intentBuildBaseIntent = buildBaseIntent();
        intentBuildBaseIntent.setAction("com.farsitel.bazaar.getPurchase");
        intentBuildBaseIntent.putExtra("itemType", productType.getType());
        sendIntent(intentBuildBaseIntent);
    }

    @Override
    public final void startPurchase(CollectionDatabase collectionDatabase, PurchaseRequestParams requestParams, ProductType productType, PurchaseCallbackInitializer callbackInitializer) {
        Intrinsics.l(collectionDatabase, "paymentLauncher");
        Intent intentBuildBaseIntent;
        // The purchase holder is reachable here only through a weak reference.
        this.purchaseRef = new WeakReference(new PurchaseHolder(collectionDatabase, callbackInitializer));
        PurchaseCallbackBuilder callbackBuilder = new PurchaseCallbackBuilder();
        callbackInitializer.invoke(callbackBuilder);
        // purchaseFlowBegan fires before sending, even if the send is later dropped for lack of a
        // context.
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
