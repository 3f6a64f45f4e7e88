/*
 * Connects an app to the Cafe Bazaar store through the Poolakey payment library and serves the t9
 * operations: store name and icon resources, connecting, buying an in-app product, querying
 * products, and disposing. e must run first, because it creates payment and stores the connection
 * callbacks; until then c queues nothing and d invokes nothing. e tries to bind the in-app billing
 * service and falls back to the broadcast client, then saves the chosen transport in request.c. c
 * and d queue their work on the BillingConnection by name, and dispose invokes the stored
 * callbacks' d and clears them.
 */
package ir.ralririo.libs.billing.cafebazaar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ir.cafebazaar.poolakey.BillingConnection;
import ir.cafebazaar.poolakey.Payment;
import ir.cafebazaar.poolakey.PaymentLauncher;
import ir.cafebazaar.poolakey.billing.connection.BillingConnectionCommunicator;
import ir.cafebazaar.poolakey.billing.connection.ReceiverBillingObserver;
import ir.cafebazaar.poolakey.billing.connection.ServiceBillingConnection;
import ir.cafebazaar.poolakey.callback.ConnectionCallback;
import ir.cafebazaar.poolakey.exception.BazaarNotFoundException;
import ir.cafebazaar.poolakey.exception.BazaarNotSupportedException;
import ir.cafebazaar.poolakey.receiver.BillingReceiver;
import ir.cafebazaar.poolakey.security.Security;
import ir.tapsell.plus.BazaarBillingClient;
import ir.tapsell.plus.CallbackRouter;
import ir.tapsell.plus.DispatchCallable;
import ir.tapsell.plus.LocalSecurityCheck;
import ir.tapsell.plus.PaymentConfiguration;
import ir.tapsell.plus.ProductType;
import ir.tapsell.plus.PurchaseRequestParams;
import ir.tapsell.plus.SwitchSupplier;
import ir.tapsell.plus.cc;
import ir.tapsell.plus.ec;
import ir.tapsell.plus.go0;
import ir.tapsell.plus.j5;
import ir.tapsell.plus.t9;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class CafeBazaarBillingProvider implements t9 {
    /**
     * Set only by e; while null, c does nothing and d queues no requests.
     */
    public Payment payment;
    /**
     * Holds the same object as request.a once e finishes; dispose nulls it, so a second dispose
     * invokes nothing.
     */
    public ConnectionCallback connection;

    @Override
    public Integer a() {
        return Integer.valueOf(R.string.market_cafebazaar);
    }

    @Override
    public Integer b() {
        return Integer.valueOf(R.drawable.market_cafebazaar);
    }

    /**
     * The callback argument reaches only the connected and failed handlers; the disconnected
     * handler is built from SwitchSupplier(1) without it.
     */
    @Override
    public void e(Context context, String token, Function3<Integer, Boolean, String, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");

        LocalSecurityCheck marketConfig = new LocalSecurityCheck(token);
        PaymentConfiguration configuration = new PaymentConfiguration(marketConfig);

        this.payment = new Payment(context, configuration);
        BillingConnection request = this.payment.b;

        ConnectionCallback callbacks = new ConnectionCallback(request::stopConnection);

        DispatchCallable connectedCallback = new DispatchCallable(callback, 11);
        callbacks.a = () -> {
            connectedCallback.invoke();
            return Unit.INSTANCE;
        };
        CallbackRouter failedCallback = new CallbackRouter(callback, 5);
        callbacks.b = throwable -> {
            failedCallback.invoke(throwable);
            return Unit.INSTANCE;
        };
        SwitchSupplier disconnectedCallback = new SwitchSupplier(1);
        callbacks.c = () -> {
            disconnectedCallback.invoke();
            return Unit.INSTANCE;
        };
        // Must be assigned before either connection attempt, since both read request.a back and
        // throw IllegalArgumentException when it is null.
        request.a = callbacks;

        Context serviceContext = request.d;
        // Its disconnect hook is request::disconnect, and it is used only if bindService below
        // returns true.
        ServiceBillingConnection serviceConnection = new ServiceBillingConnection(serviceContext, request.j, request.f, request.e_2, request.g, request.h, request.i,
                request::disconnect);
        BazaarBillingClient receiverConnection = new BazaarBillingClient(request.e_2, request.g);
        // Stays the broadcast client unless the bind succeeds, even when the broadcast path later
        // sends nothing.
        BillingConnectionCommunicator activeConnection = receiverConnection;

        // First try binding to the market's in-app billing service
        Context bindContext = request.d;
        ConnectionCallback bindCallbacks = request.a;
        if (bindCallbacks == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The service connection keeps the callbacks and the context only as weak references.
        serviceConnection.c = new WeakReference<>(bindCallbacks);
        serviceConnection.d = new WeakReference<>(bindContext);
        Intent intent = new Intent("ir.cafebazaar.pardakht.InAppBillingService.BIND");
        intent.setPackage("com.farsitel.bazaar");
        intent.setClassName("com.farsitel.bazaar", "com.farsitel.bazaar.inappbilling.service.InAppBillingService");
        List<ResolveInfo> services = serviceContext.getPackageManager().queryIntentServices(intent, 0);
        // An empty query still counts as found on API 24+ if a disabled service matches. Otherwise
        // BazaarNotFoundException goes to callbacks.b and intent is nulled, so no bind is tried.
        if (services.isEmpty()) {
            // 512 = PackageManager.MATCH_DISABLED_COMPONENTS
            boolean disabledServiceFound = Build.VERSION.SDK_INT >= 24
                    && !serviceContext.getPackageManager().queryIntentServices(intent, 512).isEmpty();
            if (!disabledServiceFound) {
                bindCallbacks.b.invoke(new BazaarNotFoundException());
                intent = null;
            }
        }
        boolean bound = false;
        if (intent != null) {
            // When the store app is not verified, BazaarNotFoundException is reported instead of
            // binding, and the broadcast path is then tried.
            if (!Security.verifyBazaarIsInstalled(bindContext)) {
                bindCallbacks.b.invoke(new BazaarNotFoundException());
            } else {
                try {
                    // Flag 1 is Context.BIND_AUTO_CREATE; a false return reports nothing here and
                    // leads to the broadcast fallback.
                    bound = bindContext.bindService(intent, serviceConnection, 1);
                } catch (SecurityException exception) {
                    // bound stays false, so the broadcast path still runs and may report a second
                    // failure, such as BazaarNotSupportedException.
                    bindCallbacks.b.invoke(exception);
                }
            }
        }

        if (bound) {
            activeConnection = serviceConnection;
        } else {
            // Fall back to the broadcast based connection
            Context receiverContext = request.d;
            ConnectionCallback receiverCallbacks = request.a;
            if (receiverCallbacks == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            receiverConnection.activityRef = new WeakReference<>(receiverCallbacks);
            receiverConnection.contextRef = new WeakReference<>(receiverContext);
            // When verification fails here, nothing is reported and no broadcast is sent.
            if (Security.verifyBazaarIsInstalled(receiverContext)) {
                PackageInfo info = null;
                try {
                    info = receiverContext.getPackageManager().getPackageInfo("com.farsitel.bazaar", 0);
                } catch (Exception ignored) {
                }
                // For example, a store version of 900000 takes the broadcast handshake, 801301
                // gets BazaarNotSupportedException, and a failed getPackageInfo leaves 0, so
                // nothing is reported.
                long versionCode;
                if (info != null) {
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
                // out. A nonzero version at or below it reports BazaarNotSupportedException, and a
                // version of 0 reports nothing.
                if (versionCode > 801301) {
                    ReceiverBillingObserver observer = receiverConnection.connection = new ReceiverBillingObserver(receiverConnection);
                    synchronized (BillingReceiver.a) {
                        BillingReceiver.b.add(observer);
                    }
                    Intent supportIntent = receiverConnection.buildBaseIntent();
                    supportIntent.setAction("com.farsitel.bazaar.billingSupport");
                    receiverConnection.sendIntent(supportIntent);
                } else if (versionCode > 0L) {
                    receiverCallbacks.b.invoke(new BazaarNotSupportedException());
                }
            }
        }
        // This is set on every path, so later named requests on request run against whichever
        // transport was picked here.
        request.c = activeConnection;

        ConnectionCallback connectedCallbacks = request.a;
        if (connectedCallbacks == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Read back from request.a rather than the local callbacks, with the same null check as
        // the connection paths.
        this.connection = connectedCallbacks;
    }

    /**
     * Turns token and extraData into purchase parameters, registers result launchers on the
     * activity, records the cutout mode, and queues a purchase named "purchase". The ec handler
     * receives the callback and token, and it gets results both from the launchers and from the
     * purchase call.
     */
    @Override
    public void c(AppCompatActivity activity, String token, String extraData, Function3<Integer, Boolean, String, Unit> callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(extraData, "extraData");

        PurchaseRequestParams purchaseParams = new PurchaseRequestParams(token, extraData);
        Payment client = this.payment;
        if (client != null) {
            ActivityResultRegistry registry = activity.getActivityResultRegistry();
            Intrinsics.checkNotNullExpressionValue(registry, "<get-activityResultRegistry>(...)");
            ec resultHandler = new ec(callback, token);
            BillingConnection request = client.b;
            ProductType type = ProductType.IN_APP;

            // Both launchers send their ActivityResult through this one function to
            // request.onActivityResult with the same handler.
            Function1<ActivityResult, Unit> onActivityResult = result -> request.onActivityResult(result, resultHandler);
            ActivityResultContracts.StartActivityForResult activityContract = new ActivityResultContracts.StartActivityForResult();
            ActivityResultLauncher activityLauncher = registry.register("payment_service_key", activityContract,
                    onActivityResult::invoke);
            ActivityResultContracts.StartIntentSenderForResult intentSenderContract = new ActivityResultContracts.StartIntentSenderForResult();
            ActivityResultLauncher intentSenderLauncher = registry.register("payment_service_key", intentSenderContract,
                    onActivityResult::invoke);
            // The purchase lambda reads request.b when it runs, so the launchers must be stored
            // before it is queued.
            request.b = new PaymentLauncher(activityLauncher, intentSenderLauncher);

            // Whether the purchasing activity draws into the display cutout (short edges mode)
            boolean cutoutShortEdges = false;
            // layoutInDisplayCutoutMode exists from API 28, and value 1 is
            // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES. The window checked belongs to request.d,
            // the context given to e, not the activity argument; a non-Activity context leaves the
            // flag false.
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
            purchaseParams.cutoutModeIsShortEdges = cutoutShortEdges;

            // The lambda receives the transport and passes it the launcher, parameters, IN_APP
            // type and result handler.
            request.b("purchase", connection -> {
                connection.purchase(request.b, purchaseParams, type, resultHandler);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Queues two in-app requests, first "queryPurchasedProducts" and then "skuDetial". One
     * queryIds list, created empty here, is shared by the j5 listener and the cc callback. Only
     * getSkuDetails receives skuIds, and cc also gets a fresh empty products list. If payment is
     * null, nothing is queued and callback is never invoked.
     */
    @Override
    public void d(ArrayList skuIds, Function4<Integer, Boolean, String, List<go0>, Unit> callback) {
        ArrayList queryIds = new ArrayList<>();
        Payment client = this.payment;
        if (client != null) {
            j5 listener = new j5(queryIds, callback);

            BillingConnection request = client.b;
            ProductType type = ProductType.IN_APP;

            request.b("queryPurchasedProducts", connection -> {
                connection.queryPurchasedProducts(type, listener);
                return Unit.INSTANCE;
            });
        }

        // Created whether or not payment is set; it is used only when the details request is
        // queued.
        ArrayList products = new ArrayList<>();
        Payment detailsClient = this.payment;
        if (detailsClient != null) {
            cc skuDetailsCallback = new cc(callback, products, queryIds);
            BillingConnection request = detailsClient.b;
            ProductType type = ProductType.IN_APP;

            // The request name is passed to request.b exactly as written.
            request.b("skuDetial", connection -> {
                connection.getSkuDetails(type, skuIds, skuDetailsCallback);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * payment is left set, so c and d still queue requests after dispose.
     */
    @Override
    public void dispose() {
        if (this.connection != null) {
            // Invokes the handler in the stored callbacks' d field.
            this.connection.d.invoke();
        }
        this.connection = null;
    }
}
