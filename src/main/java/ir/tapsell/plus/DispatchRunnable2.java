/*
 * Packs several unrelated deferred actions into one Runnable. The mode picks which branch run()
 * takes, and the three Object slots hold that branch's inputs under casts that must match. The
 * branches run HeaderUtils.load and post the outcome, query SKU details from a billing service,
 * schedule a task, deliver a response to a request, read page text from a WebView, bind an ad
 * view, replay lifecycle callbacks, forward two strings, and pass intents on. Each constructor
 * fills the slots in its own order, so a mode has to be built with the constructor whose layout
 * its branch expects.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.webkit.WebView;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzd;
import com.google.android.gms.iid.zze;
import com.google.android.gms.internal.ads.zzalc;
import com.google.android.gms.internal.ads.zzali;
import com.google.android.gms.internal.ads.zzall;
import com.google.android.gms.internal.ads.zzaui;
import com.google.android.gms.internal.ads.zzaup;
import com.google.android.gms.internal.ads.zzaus;
import com.google.android.gms.internal.ads.zzbgs;
import com.google.android.gms.internal.ads.zzbzo;
import com.google.android.gms.internal.ads.zzcbb;
import com.google.android.gms.internal.ads.zzcbl;

import java.io.IOException;
import java.util.ArrayList;

public final class DispatchRunnable2 implements Runnable {
    public final int mode;

    public final Object primary;

    public final Object secondary;

    public final Object extra;

    /**
     * Slot order differs from parameter order: the second argument is the mode, the first goes to
     * primary, the third to extra and the fourth to secondary.
     */
    public DispatchRunnable2(Object destinationAnalyticsService, int optionsIndex, Object productList, Object callback) {
        this.mode = optionsIndex;
        this.primary = destinationAnalyticsService;
        this.extra = productList;
        this.secondary = callback;
    }

    /**
     * The boolean is not stored; the first argument goes to extra, the second to secondary and the
     * third to primary.
     */
    public DispatchRunnable2(Object targetFileHandler, Object options, Object context, int sinkExtractionRate, boolean d) {
        this.mode = sinkExtractionRate;
        this.extra = targetFileHandler;
        this.secondary = options;
        this.primary = context;
    }

    /**
     * Always builds mode 6; the key later names the Bundle entry handed to the callback.
     */
    public DispatchRunnable2(zzd zzd, LifecycleCallback lifecycleCallback, String key) {
        this.mode = 6;

        primary = zzd;
        secondary = lifecycleCallback;
        extra = key;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // primary must be a MessageDao whose first is a Handler and whose third is a
                // Context; success and failure are both posted to that handler, so they run on its
                // thread.
                final String url = (String) this.secondary;
                final String filePath = (String) this.extra;
                MessageDao messageDao = (MessageDao) this.primary;
                Handler handler = (Handler) messageDao.first;
                try {
                    HeaderUtils.load((Context) messageDao.third, filePath, url);
                    // The success task is posted only if load returns normally; an IOException
                    // posts a task carrying the exception instead.
                    handler.post(new PdfViewerTask(messageDao, filePath, url));
                } catch (IOException e) {
                    handler.post(new PdfViewerTask(messageDao, e));
                }
                break;
            }
            case 1: {
                // Query SKU details from the billing service
                IInAppBillingService inAppBillingService = (IInAppBillingService) this.extra;
                // secondary must be a BillingConnection and primary a MessageDao holding the
                // product type (first), the ID list (second) and the QueryCallback (third); every
                // outcome is posted through the gateway's Options2.
                ClientGateway clientGateway = ((BillingConnection) this.secondary).gateway;
                MessageDao billingClientFactory = (MessageDao) this.primary;
                Options2 options2 = (Options2) clientGateway.options;
                Check.checkNotNullParameter(inAppBillingService, "billingService");
                QueryCallback request = (QueryCallback) billingClientFactory.third;
                try {
                    final Bundle skuDetails = new Bundle();
                    final ArrayList productIds = new ArrayList();
                    // noinspection unchecked
                    productIds.addAll((ArrayList<String>) billingClientFactory.second);
                    // The billing service reads the requested product IDs from the ITEM_ID_LIST
                    // key.
                    skuDetails.putStringArrayList("ITEM_ID_LIST", productIds);
                    // Calls API version 3 with the app's package name and the product type string,
                    // such as "inapp" or "subs".
                    Bundle skuDetailBundle = inAppBillingService.getSkuDetails(3, ((Context) clientGateway.context).getPackageName(), ((ProductType) billingClientFactory.first).getType(), skuDetails);
                    // A null result bundle posts nothing, so the callback gets neither success nor
                    // failure.
                    if (skuDetailBundle != null) {
                        // When RESPONSE_CODE does not compare equal to 0, failure code 1 is posted
                        // and the bundle is nulled so no later step runs.
                        if (!Check.areEqual(skuDetailBundle.get("RESPONSE_CODE"), 0)) {
                            options2.post(new QueryFailureTask(request, 1));
                            skuDetailBundle = null;
                        }
                        if (skuDetailBundle != null) {
                            Bundle bundle2 = null;
                            // A response that passed the code check but has no DETAILS_LIST posts
                            // failure code 0 instead.
                            if (skuDetailBundle.containsKey("DETAILS_LIST")) {
                                bundle2 = skuDetailBundle;
                            } else {
                                options2.post(new QueryFailureTask(request, 0));
                            }
                            if (bundle2 != null) {
                                ArrayList rawProducts = ItemParser.parseDetails(bundle2);
                                // The success task is posted only when parsing returns non-null;
                                // it receives the parsed items, the request holder and the
                                // service.
                                if (rawProducts != null) {
                                    options2.post(new io.sentry.android.replay.capture.e(rawProducts, 4, billingClientFactory, inAppBillingService));
                                }
                            }
                        }
                    }
                } catch (RemoteException remoteException) {
                    // A RemoteException from the service is posted along with the request holder
                    // rather than thrown.
                    options2.post(new io.sentry.android.sqlite.g(3, billingClientFactory, remoteException));
                }
                break;
            }
            case 2:
                // extra must be a Context; the scheduled ContextualTask is given this runnable and
                // the value 1.
                TaskScheduler2.getInstance((Context) this.extra).schedule(new ContextualTask(this, 1));
                break;
            case 3: {
                // Forward response to handler
                zzalc request = (zzalc) this.extra;
                // zzw is called on the request before anything is delivered.
                request.zzw();
                zzali response = (zzali) this.secondary;

                zzall zzalx = response.c;
                // A null c sends response.a to b; otherwise c goes to zzn.
                if (zzalx == null) request.b(response.a);
                else request.zzn(zzalx);

                // d chooses between zzm with "intermediate-response" and c with "done".
                if (response.d)
                    request.zzm("intermediate-response");
                else request.c("done");

                Runnable runnable = (Runnable) this.primary;
                // primary is an optional follow-up runnable, run only after delivery; null skips
                // it.
                if (runnable != null) runnable.run();
                break;
            }
            case 4: {
                // Mode 4 comes from the zzaus constructor, whose zzaup in extra receives the
                // script result.
                final zzaup zzaup = (zzaup) this.extra;
                final WebView webView = (WebView) this.secondary;

                // With JavaScript disabled nothing runs, and the zzaup callback is never called.
                if (!webView.getSettings().getJavaScriptEnabled()) return;

                try {
                    //客户端需要在JavaScriptEnabled设置为true的情况下使用 webView.evaluateJavascript
                    webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", zzaup);
                } catch (Throwable unused) {
                    // Any Throwable from evaluateJavascript is turned into an empty-string result,
                    // so the callback is still called once.
                    zzaup.onReceiveValue("");
                }
                break;
            }
            case 5: {
                // Bind the ad manager view
                final AdManagerAdView adManagerAdView = (AdManagerAdView) this.extra;

                // If zzb accepts the zzbu, the listener held in primary's a receives
                // onAdManagerAdViewLoaded; otherwise only a log line is written.
                if (adManagerAdView.zzb((zzbu) this.secondary)) {
                    ((zzbgs) this.primary).a.onAdManagerAdViewLoaded(adManagerAdView);

                } else {
                    zzbzo.zzj("Could not bind.");
                }
                break;
            }
            case 6: {
                final LifecycleCallback lifecycleCallback = (LifecycleCallback) this.secondary;
                final zzd zzd = (zzd) this.primary;
                Bundle bundle3;
                // Replays stages in order up to the level that zza reports: above 0 d gets the
                // saved Bundle under the key, and levels 2 through 5 add h, f, i and e; for
                // example, level 3 calls d, h and f.
                if (zzd.zza(zzd) > 0) {
                    if (zzd.zzb(zzd) != null) {
                        // When zzb returns null, d is still called, with a null Bundle.
                        bundle3 = zzd.zzb(zzd).getBundle((String) extra);
                    } else {
                        bundle3 = null;
                    }

                    lifecycleCallback.d(bundle3);
                }
                if (zzd.zza(zzd) >= 2) lifecycleCallback.h();
                if (zzd.zza(zzd) >= 3) lifecycleCallback.f();
                if (zzd.zza(zzd) >= 4) lifecycleCallback.i();
                if (zzd.zza(zzd) >= 5) lifecycleCallback.e();
                break;
            }
            case 7: {
                final zzcbl p = ((zzcbb) this.primary).p;
                // p may be null, and then the two strings are dropped.
                if (p != null) p.e((String) this.extra, (String) this.secondary);
                break;
            }
            default: {
                // Any mode not matched above lands here: extra goes to handleIntent first, then
                // secondary goes to a.
                zze zze = (zze) this.primary;
                zze.handleIntent((Intent) this.extra);
                zze.a((Intent) this.secondary);
            }
        }
    }

    /**
     * Always mode 4; the zzaup stored in extra is given this runnable, the zzaui, the WebView and
     * the flag.
     */
    public DispatchRunnable2(zzaus zzaus, zzaui zzaui, WebView webView, boolean z) {
        this.mode = 4;
        this.primary = zzaus;
        this.secondary = webView;
        this.extra = new zzaup(this, zzaui, webView, z);
    }
}
