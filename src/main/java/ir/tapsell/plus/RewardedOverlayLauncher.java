/*
 * Opens a rewarded ad in a full-screen overlay when a is called. The method may first swap the
 * stored web view for a newly loaded one, which gets a "/reward" handler, is registered with the
 * ad components and has its tracking pair applied. It then builds a zzj settings object from the
 * overlay helper and the device state, and passes it inside an AdOverlayInfoParcel to zzm.zza. If
 * loading the replacement web view throws zzcfh, the error is logged and no overlay opens.
 */
package ir.tapsell.plus;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbbf;
import com.google.android.gms.internal.ads.zzbif;
import com.google.android.gms.internal.ads.zzbit;
import com.google.android.gms.internal.ads.zzbzo;
import com.google.android.gms.internal.ads.zzbzu;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzcfd;
import com.google.android.gms.internal.ads.zzcfh;
import com.google.android.gms.internal.ads.zzcfl;
import com.google.android.gms.internal.ads.zzcvq;
import com.google.android.gms.internal.ads.zzdda;
import com.google.android.gms.internal.ads.zzdei;
import com.google.android.gms.internal.ads.zzdet;
import com.google.android.gms.internal.ads.zzdmk;
import com.google.android.gms.internal.ads.zzdnf;
import com.google.android.gms.internal.ads.zzdnj;
import com.google.android.gms.internal.ads.zzefz;
import com.google.android.gms.internal.ads.zzeyx;
import com.google.android.gms.internal.ads.zzezc;
import com.google.android.gms.internal.ads.zzezs;
import com.google.android.gms.internal.ads.zzfvi;

public final class RewardedOverlayLauncher implements zzdet {
    public final zzbzu adConfig;
    public final zzeyx adInfo;
    public final zzcag adPresenterHolder;
    public final zzcfl adWebView;
    public final Context context;
    public final zzbif overlayHelper;
    /**
     * When false, overlayHelper is never read. The overlay then gets no video-over-video, no exit
     * check and volume 0, and null is passed to g().a.
     */
    public final boolean overlayEnabled;
    public final zzdnf loaderFactory;
    public final zzezs requestParams;

    public RewardedOverlayLauncher(Context context, zzdnf loaderFactory, zzezs requestParams,
                                   zzbzu adConfig, zzeyx adInfo, zzcag adPresenterHolder,
                                   zzcfl adWebView, zzbif overlayHelper, boolean overlayEnabled) {
        this.context = context;
        this.loaderFactory = loaderFactory;
        this.requestParams = requestParams;
        this.adConfig = adConfig;
        this.adInfo = adInfo;
        this.adPresenterHolder = adPresenterHolder;
        this.adWebView = adWebView;
        this.overlayHelper = overlayHelper;
        this.overlayEnabled = overlayEnabled;
    }

    @Override
    public final void a(boolean shouldAutoRedirect, Context context, zzcvq builder) {
        zzcfl webView = this.adWebView;
        // The result is cast to zzdmk outside the try, so a wrong type throws ClassCastException
        // instead of being logged.
        zzdmk adComponents = (zzdmk) zzfvi.k(adPresenterHolder);
        try {
            // The swap needs both the web view's c flag and the zzbbf.z0 config flag to be true.
            // Otherwise the constructor's adWebView is shown as is.
            if (webView.c.get()) {
                ConfigFlag rewardFlag = zzbbf.z0;
                if ((Boolean) zzba.zzc().a(rewardFlag)) {
                    // Swap in a freshly loaded web view that reports rewards
                    webView = loaderFactory.a(requestParams.e, null, null);
                    zzdda native_reward_callback = adComponents.d();
                    // Requests to "/reward" on the new web view go to a zzbit wrapping the
                    // callback from adComponents.d().
                    webView.s("/reward",
                            new zzbit(native_reward_callback));

                    zzdnj reward_callback = new zzdnj();

                    // Registers the new web view with the components' g() object. The helper is
                    // passed only when overlayEnabled is true.
                    adComponents.g().a(
                            webView,
                            true,
                            overlayEnabled ? overlayHelper : null);

                    zzcfd handler = webView.a.m;

                    handler.g = new zzefz(reward_callback, webView);

                    // The lambda captures this final copy because webView is reassigned above and
                    // so cannot be captured.
                    zzcfl rewardWebView = webView;
                    handler.h = () -> rewardWebView.zzX();
                    final zzezc trackingInfo = adInfo.t;
                    // The same b and a pair from adInfo.t is later placed in the overlay parcel.
                    webView.j0(trackingInfo.b, trackingInfo.a);

                }
            }

        } catch (zzcfh ex) {
            // Logged with an empty message, then the method returns so no overlay is launched.
            zzbzo.zzh("", ex);
            return;
        }

        // Applied to whichever web view is now current, the original or the replacement.
        webView.b0(true);

        // Because && short-circuits, overlayHelper.c(false) is called only when overlayEnabled is
        // true.
        final boolean setVideoOverVideo = overlayEnabled && overlayHelper.c(false);
        zzt.zzp();
        // Uses the constructor's context, while the overlay is launched with the context passed to
        // a.
        final boolean setVideoFullscreen = zzs.zzD(this.context);
        boolean enableExitCheck;
        if (overlayEnabled) {
            // Reads the helper's b field while holding its monitor.
            synchronized (overlayHelper) {
                enableExitCheck = overlayHelper.b;
            }
        } else {
            enableExitCheck = false;
        }
        final float videoVolume = overlayEnabled ? overlayHelper.a() : 0.0F;


        // The values are positional: the three booleans and the volume above, a fixed -1, the
        // boolean passed to a, then adInfo.P and adInfo.Q.
        zzj configParams = new zzj(
                setVideoOverVideo,
                setVideoFullscreen,
                enableExitCheck,
                videoVolume,
                -1,
                shouldAutoRedirect,
                adInfo.P,
                adInfo.Q
        );

        // zzf runs only when a builder is given, but the builder, even if null, still goes into
        // the parcel.
        if (builder != null) {
            builder.zzf();
        }

        zzt.zzi();

        zzdei presenter = adComponents.e();

        int orientation = adInfo.R;

        // The parcel carries the presenter from adComponents.e(), the chosen web view, orientation
        // adInfo.R, adConfig, adInfo.C, the zzj settings, the tracking pair, requestParams.f and
        // the builder. Its first and third slots are null.
        zzm.zza(context,
                new AdOverlayInfoParcel(
                        null,
                        presenter,
                        null,
                        webView,
                        orientation,
                        adConfig,
                        adInfo.C,
                        configParams,
                        adInfo.t.b,
                        adInfo.t.a,
                        requestParams.f,
                        builder
                ),
                true
        );
    }
}
