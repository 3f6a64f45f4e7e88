/*
 * Starts in-app billing purchase flows through an IInAppBillingService, and reacts to pushed
 * notification configs and registration responses. Each of the three launch methods asks the
 * service for a buy bundle. A non-zero response code is reported through a freshly built
 * PurchaseCallback, a missing BUY_INTENT goes to the error callback, and otherwise the intent is
 * handed to a launcher. The mode chosen at construction decides whether showNotification opens web
 * view or popup dialog screens. Registration results update the stored token state and schedule
 * follow-up work.
 */
package ir.tapsell.plus;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.seldanix.sdk.Constants;
import com.seldanix.sdk.activities.PopupDialogActivity;
import com.seldanix.sdk.activities.WebviewActivity;

public final class PushNotificationHandler implements EventHandler, AdNetwork {
    public final Context context;
    public final int mode;

    /**
     * Stores the context without a null check; mode selects which notification branch
     * showNotification takes.
     */
    public PushNotificationHandler(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    /**
     * Mode defaults to 0, which sends showNotification to the popup dialog branch; the context is
     * checked for null before it is stored.
     */
    public PushNotificationHandler(Context context) {
        this.mode = 0;
        Check.checkParameterNotNull(context, "context");
        this.context = context;
    }

    public void launchPurchase(io.sentry.v6 queueManager, IInAppBillingService inAppBillingService, io.sentry.android.replay.video.d onPurchaseFlowError) {
        PurchaseRequest request = (PurchaseRequest) queueManager.b;
        PurchaseCallbackSetup callbackSetup = (PurchaseCallbackSetup) queueManager.d;
        PurchaseType purchaseType = (PurchaseType) queueManager.c;
        // The first argument is the billing API version 3, and the package name identifies the
        // calling app to the billing service.
        Bundle buyIntent = inAppBillingService.getBuyIntent(3, this.context.getPackageName(), request.productId, purchaseType.getType(), request.payload);
        Bundle bundle = null;
        if (buyIntent != null) {
            // Any code other than 0 builds a new callback, lets the caller's setup fill it, and
            // fires purchaseFailed with BillingFailure(4); nulling the bundle then skips every
            // launch step below.
            if (!Check.areEqual(buyIntent.get("RESPONSE_CODE"), 0)) {
                PurchaseCallback callback = new PurchaseCallback();
                callbackSetup.invoke(callback);
                callback.purchaseFailed.invoke(new BillingFailure(4));
                buyIntent = null;
            }
        } else {
            // A null reply from the service ends the flow without calling any callback.
            buyIntent = null;
        }
        if (buyIntent != null) {
            // Code 0 but no BUY_INTENT counts as a broken flow and is reported through
            // onPurchaseFlowError, not through the failure callback.
            if (buyIntent.getParcelable("BUY_INTENT") != null) {
                bundle = buyIntent;
            } else {
                onPurchaseFlowError.invoke();
            }
            if (bundle != null) {
                // Here BUY_INTENT is read as a PendingIntent, and the launcher receives its
                // IntentSender rather than an Intent.
                PendingIntent purchaseIntent = (PendingIntent) bundle.getParcelable("BUY_INTENT");
                if (purchaseIntent != null) {
                    IntentLauncher senderLauncher = (IntentLauncher) queueManager.e;
                    IntentSender intentSender = purchaseIntent.getIntentSender();
                    Check.checkExpressionNotNull(intentSender, "purchaseIntent.intentSender");
                    senderLauncher.invoke(intentSender);
                }
            }
        }
    }

    public void launchPurchaseV2(io.sentry.v6 queueManager, IInAppBillingService inAppBillingService, io.sentry.android.replay.video.d onPurchaseFlowError) {
        PurchaseRequest request = (PurchaseRequest) queueManager.b;
        PurchaseCallbackSetup callbackSetup = (PurchaseCallbackSetup) queueManager.d;
        PurchaseType purchaseType = (PurchaseType) queueManager.c;
        // Same checks as launchPurchase, but BUY_INTENT is read as a plain Intent and passed to
        // the launcher taken from a different field of the queue object.
        Bundle buyIntentV2 = inAppBillingService.getBuyIntentV2(3, this.context.getPackageName(), request.productId, purchaseType.getType(), request.payload);
        Bundle bundle = null;
        if (buyIntentV2 != null) {
            if (!Check.areEqual(buyIntentV2.get("RESPONSE_CODE"), 0)) {
                PurchaseCallback callback = new PurchaseCallback();
                callbackSetup.invoke(callback);
                callback.purchaseFailed.invoke(new BillingFailure(4));
                buyIntentV2 = null;
            }
        } else {
            buyIntentV2 = null;
        }
        if (buyIntentV2 != null) {
            if (buyIntentV2.getParcelable("BUY_INTENT") != null) {
                bundle = buyIntentV2;
            } else {
                onPurchaseFlowError.invoke();
            }
            if (bundle != null) {
                Intent purchaseIntent = (Intent) bundle.getParcelable("BUY_INTENT");
                if (purchaseIntent != null) {
                    ((IntentLauncher) queueManager.f).invoke(purchaseIntent);
                }
            }
        }
    }

    public void launchPurchaseV3(io.sentry.v6 queueManager, IInAppBillingService inAppBillingService, io.sentry.android.replay.video.d onPurchaseFlowError) {
        PurchaseRequest request = (PurchaseRequest) queueManager.b;
        // Extras for getBuyIntentV3: the dynamic price token is always null and the cutout flag is
        // copied from the request.
        Bundle bundle = new Bundle();
        Bundle bundle2 = null;
        bundle.putString("DYNAMIC_PRICE_TOKEN", null);
        bundle.putBoolean("CUTOUT_MODE_IS_SHORT_EDGES", request.cutoutModeShortEdges);
        PurchaseCallbackSetup callbackSetup = (PurchaseCallbackSetup) queueManager.d;
        // Unlike the other two versions, no purchase type is sent, and this method never reads it.
        Bundle buyIntentV3 = inAppBillingService.getBuyIntentV3(3, this.context.getPackageName(), request.productId, request.payload, bundle);
        if (buyIntentV3 != null) {
            if (!Check.areEqual(buyIntentV3.get("RESPONSE_CODE"), 0)) {
                PurchaseCallback callback = new PurchaseCallback();
                callbackSetup.invoke(callback);
                callback.purchaseFailed.invoke(new BillingFailure(4));
                buyIntentV3 = null;
            }
        } else {
            buyIntentV3 = null;
        }
        // From here the handling is the same as in launchPurchaseV2.
        if (buyIntentV3 != null) {
            if (buyIntentV3.getParcelable("BUY_INTENT") != null) {
                bundle2 = buyIntentV3;
            } else {
                onPurchaseFlowError.invoke();
            }
            if (bundle2 != null) {
                Intent purchaseIntent = (Intent) bundle2.getParcelable("BUY_INTENT");
                if (purchaseIntent != null) {
                    ((IntentLauncher) queueManager.f).invoke(purchaseIntent);
                }
            }
        }
    }

    // Mode 1 opens web view notifications, any other mode opens popup dialogs.
    @Override
    public void showNotification(AdConfigBase adConfig) {
        int currentMode = mode;
        Context appContext = context;
        switch (currentMode) {
            case 1:
                // Only the web view command acts in this mode; any other command returns without
                // showing anything.
                if (PushCommand.WEBVIEW_NOT_SHOW_NOTIFICATION.equals(adConfig.getCommand())) {
                    AppSettingsManager settings = AppSettingsManager.getInstance(appContext);
                    String key = Constants.a("");
                    // A stored true under this key suppresses the notification entirely.
                    if (!((SharedPreferences) settings.preferences).getBoolean(key, false)) {
                        WebviewNotificationConfig webviewConfig = (WebviewNotificationConfig) adConfig;
                        // Shown only if the config is not limited to extended mode or extended
                        // mode is on, and if its limit is not positive or the limit check passes;
                        // a limit of 0 skips that check.
                        if ((!webviewConfig.extendedOnly || ExtendedConfig.isEnabled(appContext)) && (webviewConfig.limit <= 0 || webviewConfig.isWithinLimit(appContext))) {
                            Intent intent = new Intent(appContext, WebviewActivity.class);
                            // 268435456 is FLAG_ACTIVITY_NEW_TASK, required to start an activity
                            // from a non-activity context; 1073741824 is FLAG_ACTIVITY_NO_HISTORY.
                            intent.addFlags(268435456);
                            intent.addFlags(1073741824);
                            intent.putExtra(Constants.a(""), webviewConfig.payload);
                            intent.putExtra(Constants.a(""), webviewConfig.extras);
                            intent.setAction(Constants.a(""));
                            appContext.startActivity(intent);
                        }
                    }
                }
                return;
            default:
                if (PushCommand.DIALOG_NOT_SHOW_NOTIFICATION.equals(adConfig.getCommand())) {
                    AppSettingsManager settings = AppSettingsManager.getInstance(appContext);
                    String key = Constants.a("");
                    if (!((SharedPreferences) settings.preferences).getBoolean(key, false)) {
                        DialogNotificationConfig dialogConfig = (DialogNotificationConfig) adConfig;
                        // The static PopupDialogActivity.h flag blocks stacking: while it is set,
                        // later dialog configs are dropped.
                        if ((!dialogConfig.extendedOnly || ExtendedConfig.isEnabled(appContext)) && (dialogConfig.limit <= 0 || dialogConfig.isWithinLimit(appContext)) && !PopupDialogActivity.h) {
                            // Set before startActivity so a second config arriving right after
                            // already sees it.
                            PopupDialogActivity.h = true;
                            Intent intent2 = new Intent(appContext, PopupDialogActivity.class);
                            intent2.addFlags(268435456);
                            intent2.addFlags(1073741824);
                            // The dialog payload travels as bundle extras from
                            // AppContainer.toBundle, while the web view branch puts payload and
                            // extras under separate keys.
                            intent2.putExtras(AppContainer.toBundle(dialogConfig.payload));
                            intent2.setAction(Constants.a(""));
                            appContext.startActivity(intent2);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void onRegistrationResult(ResponseData responseData) {
        // Only REGISTER responses are handled, and nothing changes once the stored token state is
        // already 2.
        if (ResponseType.REGISTER.equals(responseData.type)) {
            Context appContext = context;
            if (PushManager.getInstance(appContext).getTokenState() != 2) {
                int status = responseData.status;
                // Status 0 stores token state 2 under $token_state, logs the success and schedules
                // two follow-up tasks.
                if (status == 0) {
                    PushManager.getInstance(appContext).getClass();
                    AppSettingsManager.getInstance(appContext).putIntPref(2, "$token_state");
                    Log.i("SeldaNix", "Successfully registered to seldanix");
                    TaskScheduler2.getInstance(appContext).schedule(new ContextualTask(this, 4));
                    TaskScheduler2.getInstance(appContext).schedule(new ScheduledAction(4));
                } else if (status == 1) {
                    PushManager.getInstance(appContext).getClass();
                    AppSettingsManager.getInstance(appContext).putIntPref(1, "$token_state");
                    TaskScheduler2.getInstance(appContext).scheduleJob(RegistrationJob.class, null, null);
                }
            }
        }
    }
}
