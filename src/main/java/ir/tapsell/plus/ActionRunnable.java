/*
 * Packs up to three arguments and an integer kind into a Runnable so one class can carry many
 * unrelated deferred actions: SDK initialization, ad loading and showing, download callbacks,
 * event scheduling, media listener dispatch and error delivery. The constructors differ only in
 * parameter order and in whether kind is passed in or fixed. run() later casts the three Object
 * slots back to the types its kind expects. Each kind must therefore be paired with arguments of
 * the matching types in the matching slots, and a mismatch shows up as a ClassCastException only
 * when run() executes, not at construction.
 */
package ir.tapsell.plus;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.SdkConfigurationModel;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.sdk.bannerads.TapsellBannerView;
import ir.tapsell.sdk.nativeads.views.RateStarView;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import okhttp3.MediaType;
import okhttp3.Request;

public final class ActionRunnable implements Runnable {
    /**
     * The three payload slots have no fixed meaning; each case of run() gives them its own types,
     * and being final they cannot be reassigned after construction.
     */
    public final Object second;
    public final Object third;
    public final Object first;
    public final int kind;


    /**
     * All constructors fill the same four fields but take them in different orders, so check each
     * call site's argument positions against the field each one lands in.
     */
    public ActionRunnable(final int kind, final String third, final Object second, final Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    public ActionRunnable(final Object third, final int kind, final Object second, final Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * The leading argument is not stored, here and in the next constructor, so callers may pass
     * anything in that position.
     */
    public ActionRunnable(final Object ignored, final Object second, final String third, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    public ActionRunnable(final Object ignored, final Object third, final Object second, final Object first, final int kind) {
        this.kind = kind;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixes kind to 20, whose case forwards the application, string and instance to the static
     * c0.a.
     */
    public ActionRunnable(final Application second, final String third, final com.adivery.sdk.c0 first) {
        this.kind = 20;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Fixes kind to 18; the context goes into second, matching the slot case 18 reads it from.
     */
    public ActionRunnable(final WebViewStartUpConfig third, final WebViewCompat.WebViewStartUpCallback first, final Context second) {
        this.kind = 18;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 6; the callback argument is not kept, so case 6 works only with the scheduler,
     * transport context and payload.
     */
    public ActionRunnable(final TaskScheduler third, final TransportContext second, final ScheduleCallback callback, final EventPayload first) {
        this.kind = 6;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        // The kind chosen at construction selects which action runs
        switch (this.kind) {
            // Kind 0 initializes the SDK; the app id is saved in memory and in preferences first,
            // so every later step reads the same id.
            case 0: {
                String string = (String)this.third;
                Context context = (Context)this.second;
                TapsellPlusInitListener tapsellPlusInitListener = (TapsellPlusInitListener)this.first;
                DataProvider.getInstance().appId = string;
                PreferencesManager.getInstance().putString("PREF_APP_ID", string);
                SdkConfigurationModel sdkConfigurationModel = CommonUtils.getSdkConfiguration();
                // With no cached configuration, a fetch is started and its response is handled by
                // ConfigCallback; with one, a new RequestDebouncer built from its debounce time
                // replaces the shared one.
                if (sdkConfigurationModel == null) {
                    DataProvider dataProvider = DataProvider.getInstance();
                    // appId was assigned just above, so this preference fallback runs only when
                    // the id passed in was null.
                    if (dataProvider.appId == null) {
                        dataProvider.appId = PreferencesManager.getInstance().getStringPref("PREF_APP_ID");
                    }
                    String string3 = dataProvider.appId;
                    ConfigCallback callback = new ConfigCallback();
                    MediaType mediaType = HttpClient.MEDIA_TYPE;
                    AdLog.log(4, AdLog.tag("WebServices"), "getSdkConfigurations", null);
                    String string4 = "https://config.example/config?secretKey=";
                    String string5 = string4 + string3;
                    // Builds a GET with a JSON content type plus platform and SDK version headers,
                    // with the app id appended to the config address.
                    Request request = new Request.Builder().url(string5).header("content-type", "application/json").header("platform", "android").header("sdk-version-name", "2.3.2").header("sdk-version-code", String.valueOf(200300299)).get().build();
                    // enqueue returns at once, so initialization carries on below without waiting
                    // for the configuration response.
                    HttpClient.getClient().newCall(request).enqueue(callback);
                } else {
                    long l = sdkConfigurationModel.getAdRequestDebounceTime();
                    RequestDebouncer requestDebouncer = new RequestDebouncer(l);
                    TapsellPlusCore.requestDebouncer = requestDebouncer;
                }
                // Double-checked locking creates the dispatcher once per process; the inner check
                // stops two threads that both saw null from each building one, and later calls
                // keep the first instance even if a different app id is passed.
                if (TaggedDispatcher.instance == null) {
                    synchronized (TaggedDispatcher.class) {
                        if (TaggedDispatcher.instance == null) {
                            TaggedDispatcher.instance = new TaggedDispatcher(context, string);
                        }
                    }
                }
                // The flag is set before the listener runnable is posted, so code reacting to the
                // notification already sees the SDK as initialized.
                TapsellPlusCore.initialized = true;
                BinaryPaths.post(new TaskRunnable(tapsellPlusInitListener, 18));
            } break;
            // Kinds 1 to 5, 11, 13, 15 to 20 and 25 only cast the slots and forward them to one
            // static call; the cast order in each must match the constructor that built the
            // runnable.
            case 1: {
                com.adivery.sdk.l2.a((com.mbridge.msdk.system.a)this.third, (Map)this.second, (com.adivery.sdk.l2)this.first);
            } break;
            case 2: {
                AppLovinAdLoader.load((AppLovinSdk)this.third, (GeneralAdRequestParams)this.second, (AppLovinAdLoadListener)this.first);
            } break;
            case 3: {
                AppLovinStandardBannerAdapter.createAdView((AppLovinSdk)this.third, (AppLovinAdSize)this.second, (StandardBannerAdRequestParams)this.first);
            } break;
            case 4: {
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher)this.third, (Format)this.second, (DecoderReuseEvaluation)this.first);
            } break;
            case 5: {
                BasePreloadManager.c((BasePreloadManager)this.third, (PreloadException)this.second, (MediaSource)this.first);
            } break;
            // Kind 6 finds the backend by the context's transport name, encodes the payload with
            // it and submits a ScheduleTask carrying the encoded payload to the scheduler's
            // settings handle.
            case 6: {
                TaskScheduler taskScheduler = (TaskScheduler)this.third;
                TransportContext transportContext = (TransportContext)this.second;
                String string = transportContext.transportName;
                EventPayload eventPayload = (EventPayload)this.first;
                Logger logger = TaskScheduler.logger;
                try {
                    TransportBackend transportBackend = taskScheduler.eventPublisher.getBackend(string);
                    // An unregistered transport name only logs a warning, and the event is not
                    // scheduled.
                    if (transportBackend == null) {
                        String message = "Transport backend '" + string + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        EventPayload encoded = ((BackendAdapter)transportBackend).encode(eventPayload);
                        Marker2 marker2 = taskScheduler.settings;
                        ScheduleTask runnable = new ScheduleTask(taskScheduler, 0, transportContext, encoded);
                        ((SchedulerHandle)marker2).submit(runnable);
                    }
                } catch (Exception e) {
                    // Any failure in lookup, encoding or submission is logged and swallowed, so
                    // run() does not throw from this case.
                    logger.warning("Error scheduling event " + e.getMessage());
                }
            } break;
            // Kind 7 rejects a null message before wrapping it with the request into a new kind 7
            // object handed to the dispatcher.
            case 7: {
                ScopedDispatcher scopedDispatcher = (ScopedDispatcher)this.second;
                DownloadRequest downloadRequest = (DownloadRequest)this.first;
                String string3 = (String)this.third;
                CommonUtils.checkNotNullParameter(string3, "$message");
                scopedDispatcher.dispatch(new io.sentry.android.replay.w(7, downloadRequest, string3));
            } break;
            // Kind 8 checks the listener and message for null, then reports the message as
            // progress for the request directly on the current thread.
            case 8: {
                DownloadCallback2 downloadCallback2 = (DownloadCallback2)this.second;
                DownloadRequest downloadRequest = (DownloadRequest)this.first;
                String string = (String)this.third;
                CommonUtils.checkNotNullParameter(downloadCallback2, "$downloadProgressListener");
                CommonUtils.checkNotNullParameter(string, "$msg");
                downloadCallback2.notifyProgress(downloadRequest, string);
            } break;
            // Kind 9 hands the status report to the dispatcher as a TaskMessage instead of calling
            // a listener directly as kind 8 does.
            case 9: {
                ScopedDispatcher scopedDispatcher = (ScopedDispatcher)this.third;
                DownloadRequest downloadRequest = (DownloadRequest)this.second;
                DownloadStatus downloadStatus = (DownloadStatus)this.first;
                scopedDispatcher.dispatch(new TaskMessage(9, downloadRequest, downloadStatus));
            } break;
            // Kind 10 opens the connection only when prepareDownload returns true; otherwise
            // nothing further happens here.
            case 10: {
                DownloadManager2 downloadManager2 = (DownloadManager2)this.third;
                DownloadItem downloadItem = (DownloadItem)this.second;
                boolean bl = downloadManager2.prepareDownload(downloadItem, (DownloadCallback2)this.first, true);
                if (bl) {
                    ApiClient apiClient = downloadManager2.connectionRegistry;
                    String string4 = downloadItem.getUrl();
                    int n = downloadItem.getConnectTimeout();
                    int n2 = downloadItem.getReadTimeout();
                    List list = downloadItem.getHeaders();
                    // The SessionCallback is given the manager so connection results come back to
                    // it; the url, both timeouts and the headers come from the item.
                    SessionCallback sessionCallback = new SessionCallback(downloadManager2);
                    ((io.sentry.v6)apiClient).h(string4, n, n2, list, sessionCallback);
                    downloadManager2.logger.log("Last thread returned home safe");
                }
            } break;
            case 11: {
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher)this.third, (DrmSessionEventListener)this.second, (Exception)this.first);
            } break;
            // Kind 12 calls b(null) on the task source in finally, so it runs whether or not
            // handle throws, and any exception from handle still leaves run().
            case 12: {
                IntentHandler intentHandler = (IntentHandler)this.third;
                Intent intent = (Intent)this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.first;
                try {
                    intentHandler.handle(intent);
                }
                finally {
                    taskCompletionSource.b(null);
                }
            } break;
            case 13: {
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource)this.third, (ImmutableMap)this.second, (Timeline)this.first);
            } break;
            // Kind 14 shows a prepared banner: a missing view gives a not ready error, and a
            // container that already has children gives an error instead of receiving a second
            // view.
            case 14: {
                TapsellStandardBanner tapsellStandardBanner = (TapsellStandardBanner)this.third;
                BannerHolder bannerHolder = (BannerHolder)this.second;
                AdNetworkStandardShowParams showParams = (AdNetworkStandardShowParams)this.first;
                TapsellBannerView bannerView = bannerHolder.bannerView;
                AdNetworkError2 adNetworkError;
                if (bannerView == null) {
                    adNetworkError = new AdNetworkError2(showParams.getAdNetworkZoneId(), AdNetworkEnum.TAPSELL, "Banner is not Ready!");
                } else {
                    if (showParams.getAdContainer().getChildCount() == 0) {
                        showParams.getAdContainer().addView(bannerView);
                        showParams.getAdNetworkZoneId();
                        tapsellStandardBanner.markShown();
                        tapsellStandardBanner.shown = true;
                        // Returning skips the error delivery below, which only the two failure
                        // branches reach.
                        return;
                    }
                    adNetworkError = new AdNetworkError2(showParams.getAdNetworkZoneId(), AdNetworkEnum.TAPSELL, "adContainer should not have child!");
                }
                tapsellStandardBanner.notifyError(adNetworkError);
            } break;
            case 15: {
                Util.c((ListenableFuture)this.third, (SettableFuture)this.second, (AsyncFunction)this.first);
            } break;
            case 16: {
                Util.a((SettableFuture)this.third, (Runnable)this.second, this.first);
            } break;
            case 17: {
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher)this.third, (Format)this.second, (DecoderReuseEvaluation)this.first);
            } break;
            case 18: {
                WebViewCompat.b((WebViewStartUpConfig)this.third, (WebViewCompat.WebViewStartUpCallback)this.first, (Context)this.second);
            } break;
            case 19: {
                WorkerUpdater.b((androidx.work.impl.utils.futures.SettableFuture)this.third, (WorkManagerImpl)this.second, (WorkRequest)this.first);
            } break;
            case 20: {
                com.adivery.sdk.c0.a((Application)this.second, (String)this.third, (com.adivery.sdk.c0)this.first);
            } break;
            // Kind 21 inflates and checks the native ad layout, stores the view holder in the
            // manager, then posts a kind 18 NativeRunnable with the ad.
            case 21: {
                BaseAdController nativeBannerController = (NativeBannerController)this.third;
                AdNetworkNativeShowParams showParams = (AdNetworkNativeShowParams)this.second;
                RewardedAdParams adParams = (RewardedAdParams)this.first;
                AdHolder adHolder = showParams.getAdHolder();
                NativeAd nativeAd = adParams.nativeAd;
                NativeManager nativeManager = adHolder.nativeManager;
                NativeViewHolder viewHolder = new NativeViewHolder();
                // Inflated with no parent and not attached; each view below is looked up by an id
                // the manager holds and is null when the layout lacks that id.
                viewHolder.rootView = nativeManager.inflater.inflate(nativeManager.layoutResId, null, false);
                viewHolder.titleView = viewHolder.rootView.findViewById(nativeManager.ids.titleId);
                viewHolder.ctaView = viewHolder.rootView.findViewById(nativeManager.ids.ctaId);
                viewHolder.headlineView = viewHolder.rootView.findViewById(nativeManager.ids.headlineId);
                // The icon and main image are cast directly, so an id pointing at a non-ImageView
                // throws ClassCastException here, before the clearer checks below.
                viewHolder.iconView = (ImageView)viewHolder.rootView.findViewById(nativeManager.ids.iconId);
                viewHolder.mainImage = (ImageView)viewHolder.rootView.findViewById(nativeManager.ids.mainImageId);
                // MediaView is referenced only when the Mobile Ads classes are present, so layouts
                // work without that library.
                if (CommonUtils.isClassAvailable("com.google.android.gms.ads.MobileAds")) {
                    viewHolder.mediaView = (MediaView)viewHolder.rootView.findViewById(nativeManager.ids.mediaId);
                }
                viewHolder.bodyView = viewHolder.rootView.findViewById(nativeManager.ids.bodyId);
                viewHolder.ratingView = viewHolder.rootView.findViewById(nativeManager.ids.ratingId);
                viewHolder.extraView = viewHolder.rootView.findViewById(nativeManager.ids.extraId);
                // Views are registered with the root only if it is a NativeAdView, and each setter
                // is skipped for a view the layout lacks.
                if (CommonUtils.isClassAvailable("com.google.android.gms.ads.MobileAds")) {
                    View root = viewHolder.rootView;
                    if (root instanceof NativeAdView) {
                        NativeAdView nativeAdView = (NativeAdView)root;
                        View headlineView = viewHolder.headlineView;
                        if (headlineView != null) {
                            nativeAdView.setHeadlineView(headlineView);
                        }
                        View bodyView = viewHolder.bodyView;
                        if (bodyView != null) {
                            nativeAdView.setBodyView(bodyView);
                        }
                        ImageView iconView = viewHolder.iconView;
                        if (iconView != null) {
                            nativeAdView.setIconView(iconView);
                        }
                        MediaView mediaView = viewHolder.mediaView;
                        if (mediaView != null) {
                            nativeAdView.setMediaView(mediaView);
                        }
                        View ctaView = viewHolder.ctaView;
                        if (ctaView != null) {
                            nativeAdView.setCallToActionView(ctaView);
                        }
                        View extraView = viewHolder.extraView;
                        if (extraView != null) {
                            nativeAdView.setCallToActionView(extraView);
                        }
                    }
                }
                // These checks run before the holder is stored, so a layout that fails them throws
                // and leaves the manager's previous holder in place.
                View ctaCheck = viewHolder.ctaView;
                if (ctaCheck != null && !(ctaCheck instanceof TextView)) {
                    throw new IllegalArgumentException("Id passed for call-to-action button of native banner ad points to a non-TextView view.");
                }
                View bodyCheck = viewHolder.bodyView;
                if (bodyCheck != null && !(bodyCheck instanceof TextView)) {
                    throw new IllegalArgumentException("Id passed for description of native banner ad points to a non-TextView view.");
                }
                View ratingCheck = viewHolder.ratingView;
                if (ratingCheck != null && !(ratingCheck instanceof RatingBar) && !(ratingCheck instanceof RateStarView)) {
                    throw new IllegalArgumentException("Id passed for rate bar of native banner ad points to a non-RatingBar and non-RateStar view.");
                }
                View rootCheck = viewHolder.rootView;
                if (rootCheck != null && !(rootCheck instanceof NativeAdView)) {
                    throw new IllegalArgumentException("ViewHolder root view ofnative banner ad points to a non-com.google.android.gms.ads.nativead.NativeAdView view.");
                }
                nativeManager.viewHolder = viewHolder;
                // Use of the ad with these views is left to the posted runnable; markShown is
                // called right after posting, not after that runnable has run.
                BinaryPaths.post(new NativeRunnable(18, nativeManager, nativeAd));
                showParams.getAdNetworkZoneId();
                nativeBannerController.markShown();
            } break;
            // Kind 22 applies the same empty-container rule as kind 14 to an already loaded ad
            // view, without a readiness check on the view.
            case 22: {
                AdMobController adMobController = (AdMobController)this.third;
                AdNetworkStandardShowParams showParams = (AdNetworkStandardShowParams)this.second;
                RewardedAdParams adParams = (RewardedAdParams)this.first;
                if (showParams.getAdContainer().getChildCount() == 0) {
                    showParams.getAdContainer().addView(adParams.adView);
                    showParams.getAdNetworkZoneId();
                    adMobController.markShown();
                    adMobController.shown = true;
                } else {
                    adMobController.notifyError(new AdNetworkError2(showParams.getAdNetworkZoneId(), AdNetworkEnum.AD_MOB, "adContainer should not have child!"));
                }
                return;
            }
            // Kinds 23 and 24 report that the app is not supported by the checker's network; 23
            // takes the zone id from the ZoneModel, 24 gets it directly as a string.
            case 23: {
                AppSupportChecker appSupportChecker = (AppSupportChecker)this.third;
                ErrorListener errorListener = (ErrorListener)this.second;
                ZoneModel zoneModel = (ZoneModel)this.first;
                String string6 = zoneModel.getZoneId();
                AdNetworkEnum adNetworkEnum = appSupportChecker.networkEnum;
                String string8 = "This App Is Not Supported by " + appSupportChecker.networkEnum;
                AdNetworkError2 adNetworkError = new AdNetworkError2(string6, adNetworkEnum, string8);
                errorListener.onError(adNetworkError);
            } break;
            case 24: {
                AppSupportChecker appSupportChecker = (AppSupportChecker)this.second;
                MessageDao messageDao = (MessageDao)this.first;
                String string12 = (String)this.third;
                AdNetworkEnum adNetworkEnum = appSupportChecker.networkEnum;
                String string15 = "This App Is Not Supported by " + appSupportChecker.networkEnum;
                AdNetworkError2 adNetworkError = new AdNetworkError2(string12, adNetworkEnum, string15);
                messageDao.onError(adNetworkError);
            } break;
            case 25: {
                AppLauncher.start((Context)this.second, (String)this.third, (String)this.first);
            } break;
            // Kind 26 delivers a not-initialized error for the given zone and network, and also
            // logs it locally and through HttpClient.logError.
            case 26: {
                AdNetworkEnum adNetworkEnum = (AdNetworkEnum)this.second;
                String string = (String)this.third;
                MessageDao messageDao = (MessageDao)this.first;
                AdLog.log(3, AdLog.tag("AdNetworkManager"), "deliver error Ad Networks Not initialized!", null);
                messageDao.onError(new AdNetworkError2(string, adNetworkEnum, "Ad Networks Not initialized!"));
                HttpClient.logError(null, "Ad Networks Not initialized!");
            } break;
            // Kind 27 runs the debounced task before removing its key, so the key stays pending
            // for the whole run and remains if run throws.
            case 27: {
                RequestDebouncer requestDebouncer = (RequestDebouncer)this.third;
                DebouncedTask debouncedTask = (DebouncedTask)this.second;
                Object object = this.first;
                debouncedTask.run();
                requestDebouncer.pending.remove(object);
            } break;
            // Any kind outside 0 to 27 lands here, so an unlisted kind must carry a BannerLoader,
            // request parameters and a string in these slots.
            default: {
                BannerLoader bannerLoader = (BannerLoader)this.second;
                StandardBannerAdRequestParams requestParams = (StandardBannerAdRequestParams)this.first;
                String string = (String)this.third;
                bannerLoader.load(requestParams, string);
            }
        }
    }
}
