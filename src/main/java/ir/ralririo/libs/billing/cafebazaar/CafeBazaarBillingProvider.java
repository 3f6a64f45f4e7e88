package ir.ralririo.libs.billing.cafebazaar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import io.sentry.android.replay.w;
import io.sentry.android.sqlite.g;

import ir.cafebazaar.poolakey.receiver.BillingReceiver;
import ir.tapsell.plus.cc;
import ir.tapsell.plus.e;
import ir.tapsell.plus.ec;
import ir.tapsell.plus.f1;
import ir.tapsell.plus.j00;
import ir.tapsell.plus.j5;
import ir.tapsell.plus.jq0;
import ir.tapsell.plus.k9;
import ir.tapsell.plus.kp0;
import ir.tapsell.plus.kv0;
import ir.tapsell.plus.l02;
import ir.tapsell.plus.lq0;
import ir.tapsell.plus.mi;
import ir.tapsell.plus.nm0;
import ir.tapsell.plus.np0;
import ir.tapsell.plus.o9;
import ir.tapsell.plus.p60;
import ir.tapsell.plus.p9;
import ir.tapsell.plus.q2;
import ir.tapsell.plus.q9;
import ir.tapsell.plus.r9;
import ir.tapsell.plus.s2;
import ir.tapsell.plus.s9;
import ir.tapsell.plus.t2;
import ir.tapsell.plus.t9;
import ir.tapsell.plus.tt0;
import ir.tapsell.plus.u70;
import ir.tapsell.plus.wj1;
import ir.tapsell.plus.yc2;
import ir.tapsell.plus.zi1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Market billing provider. e must run first, because c and d do nothing while payment is null.
 */
public final class CafeBazaarBillingProvider implements t9 {
    public yc2 payment;
    public mi connection;

    @Override
    public Integer a() {
        return Integer.valueOf(R.string.market_cafebazaar);
    }

    @Override
    public Integer b() {
        return Integer.valueOf(R.drawable.market_cafebazaar);
    }

    @Override
    public void e(Context context, String token, q2 callback) {
        p60.l(context, "context");

        tt0 marketConfig = new tt0(token);
        nm0 configuration = new nm0(marketConfig);

        this.payment = new yc2(context, configuration);
        r9 request = (r9) this.payment.b;

        mi callbacks = new mi(new q9(0, request,
                r9.class, "stopConnection", "stopConnection()V", 0, 0));

        f1 connectedCallback = new f1(callback, 11);
        callbacks.a = new g(1, callbacks, connectedCallback);
        e failedCallback = new e(callback, 5);
        callbacks.b = new w(6, callbacks, failedCallback);
        t2 disconnectedCallback = new t2(1);
        callbacks.c = new g(2, callbacks, disconnectedCallback);
        // Both connection paths below read request.a and throw if it is null, so it must be set
        // before binding.
        request.a = callbacks;

        Context serviceContext = request.d;
        kv0 serviceConnection = new kv0(serviceContext, request.j, request.f, request.e_2, request.g, request.h, request.i,
                new q9(0, request, r9.class, "disconnect", "disconnect()V", 0, 1));
        lq0 receiverConnection = new lq0(request.e_2, request.g);
        s9 activeConnection = receiverConnection;

        // First try binding to the market's in-app billing service
        Context bindContext = request.d;
        mi bindCallbacks = request.a;
        if (bindCallbacks == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        serviceConnection.c = new WeakReference<>(bindCallbacks);
        serviceConnection.d = new WeakReference<>(bindContext);
        Intent intent = new Intent("ir.cafebazaar.pardakht.InAppBillingService.BIND");
        intent.setPackage("com.farsitel.bazaar");
        intent.setClassName("com.farsitel.bazaar", "com.farsitel.bazaar.inappbilling.service.InAppBillingService");
        List<ResolveInfo> services = serviceContext.getPackageManager().queryIntentServices(intent, 0);
        // An empty query still counts as found on API 24+ if a disabled service matches. Otherwise
        // k9(0) goes to callbacks.b and intent is nulled, so no bind is tried.
        if (services.isEmpty()) {
            // 512 = PackageManager.MATCH_DISABLED_COMPONENTS
            boolean disabledServiceFound = Build.VERSION.SDK_INT >= 24
                    && !serviceContext.getPackageManager().queryIntentServices(intent, 512).isEmpty();
            if (!disabledServiceFound) {
                ((j00) bindCallbacks.b).invoke(new k9(0));
                intent = null;
            }
        }
        boolean bound = false;
        if (intent != null) {
            // When l02.v rejects the context, k9(0) is reported instead of binding, and the
            // broadcast path is then tried.
            if (!l02.v(bindContext)) {
                ((j00) bindCallbacks.b).invoke(new k9(0));
            } else {
                try {
                    // Flag 1 is Context.BIND_AUTO_CREATE. A false return or a SecurityException
                    // leaves bound false, so the broadcast path below runs even after the failure
                    // was reported.
                    bound = bindContext.bindService(intent, serviceConnection, 1);
                } catch (SecurityException exception) {
                    ((j00) bindCallbacks.b).invoke(exception);
                }
            }
        }

        // Only a successful bind replaces the receiver connection, and request.c gets whichever
        // one is active.
        if (bound) {
            activeConnection = serviceConnection;
        } else {
            // Fall back to the broadcast based connection
            Context receiverContext = request.d;
            mi receiverCallbacks = request.a;
            if (receiverCallbacks == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            receiverConnection.c = new WeakReference<>(receiverCallbacks);
            receiverConnection.d = new WeakReference<>(receiverContext);
            if (l02.v(receiverContext)) {
                // A missing market package leaves info null, which makes versionCode 0.
                PackageInfo info = null;
                try {
                    info = receiverContext.getPackageManager().getPackageInfo("com.farsitel.bazaar", 0);
                } catch (Exception ignored) {
                }
                long versionCode;
                if (info != null) {
                    // getLongVersionCode exists only from API 28, so older releases read the int
                    // versionCode.
                    if (Build.VERSION.SDK_INT >= 28) {
                        versionCode = info.getLongVersionCode();
                    } else {
                        versionCode = info.versionCode;
                    }
                } else {
                    versionCode = 0L;
                }
                // A version above this threshold uses the broadcast handshake, and the observer
                // joins BillingReceiver.b under its lock before the billingSupport broadcast goes
                // out. A nonzero version at or below it reports k9(1), and a version of 0 reports
                // nothing.
                if (versionCode > 801301) {
                    jq0 observer = receiverConnection.e = new jq0(receiverConnection);
                    synchronized (BillingReceiver.a) {
                        BillingReceiver.b.add(observer);
                    }
                    Intent supportIntent = receiverConnection.e();
                    supportIntent.setAction("com.farsitel.bazaar.billingSupport");
                    receiverConnection.f(supportIntent);
                } else if (versionCode > 0L) {
                    ((j00) receiverCallbacks.b).invoke(new k9(1));
                }
            }
        }
        request.c = activeConnection;

        mi connectedCallbacks = request.a;
        if (connectedCallbacks == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Kept so dispose can invoke its d.
        this.connection = connectedCallbacks;
    }

    @Override
    public void c(AppCompatActivity activity, String token, String extraData, q2 callback) {
        p60.l(activity, "activity");
        p60.l(extraData, "extraData");

        kp0 purchaseParams = new kp0(token, extraData);
        yc2 client = this.payment;
        // Without a prior call to e this does nothing, and the callback is never invoked.
        if (client != null) {
            ActivityResultRegistry registry = activity.getActivityResultRegistry();
            p60.k(registry, "<get-activityResultRegistry>(...)");
            ec resultHandler = new ec(callback, token);
            r9 request = (r9) client.b;
            np0 type = np0.IN_APP;

            w onActivityResult = new w(4, request, resultHandler);
            ActivityResultContracts.StartActivityForResult activityContract = new ActivityResultContracts.StartActivityForResult();
            u70 activityResultReference = new u70(1, onActivityResult, j00.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0, 1);
            ActivityResultLauncher activityLauncher = registry.register("payment_service_key", activityContract,
                    new wj1(activityResultReference));
            ActivityResultContracts.StartIntentSenderForResult intentSenderContract = new ActivityResultContracts.StartIntentSenderForResult();
            u70 intentSenderResultReference = new u70(1, onActivityResult, j00.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0, 2);
            ActivityResultLauncher intentSenderLauncher = registry.register("payment_service_key", intentSenderContract,
                    new wj1(intentSenderResultReference));
            // Both launchers are stored on the request before the purchase is issued.
            request.b = new zi1(9, activityLauncher, intentSenderLauncher);

            // Whether the purchasing activity draws into the display cutout (short edges mode)
            boolean cutoutShortEdges = false;
            // The flag is true only on API 28+, when request.d is an Activity whose window uses
            // mode 1. It is false in every other case.
            if (Build.VERSION.SDK_INT >= 28) {
                Context requestContext = request.d;
                Activity hostActivity = requestContext instanceof Activity ? (Activity) requestContext : null;
                if (hostActivity != null) {
                    Window window = hostActivity.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes != null && attributes.layoutInDisplayCutoutMode == 1) {
                            cutoutShortEdges = true;
                        }
                    }
                }
            }
            purchaseParams.a = cutoutShortEdges;

            request.b("purchase", new p9(request, purchaseParams, type, resultHandler, 0));
        }
    }

    @Override
    public void d(ArrayList skuIds, s2 callback) {
        // The same list goes to the purchased-products listener and the SKU-details callback.
        ArrayList queryIds = new ArrayList<>();
        yc2 client = this.payment;
        if (client != null) {
            j5 listener = new j5(2, queryIds, callback);

            r9 request = (r9) client.b;
            np0 type = np0.IN_APP;

            request.b("queryPurchasedProducts", new w(5, type, listener));
        }

        // The details lookup is issued after the purchased-products query and is skipped too when
        // payment is null.
        ArrayList products = new ArrayList<>();
        yc2 detailsClient = this.payment;
        if (detailsClient != null) {
            cc skuDetailsCallback = new cc(callback, products, queryIds, 1);
            r9 request = (r9) detailsClient.b;
            np0 type = np0.IN_APP;

            request.b("skuDetial", new o9(type, skuIds, skuDetailsCallback, 0));
        }
    }

    @Override
    public void dispose() {
        // Calling dispose again does nothing, since connection is cleared afterwards.
        if (this.connection != null) {
            this.connection.d.invoke();
        }
        this.connection = null;
    }
}
