/*
 * Bundles several unrelated roles into one class that implements many interfaces, so one object
 * serves whichever interface a caller holds it through. Its ad methods drive the Adivery SDK:
 * initialize configures it, the rewarded pair prepares, shows and listens per zone id, and the
 * banner and native methods inflate a binding, attach its view to the caller's container and start
 * loading with an AdiveryCallbackListener that reports SDK events to the caller's callback. The
 * int type picks which EventHandler createHandler builds. Static helpers keep a topics map in app
 * preferences and compute tab rectangles, which setIndicatorBounds blends between two tabs to
 * place an indicator.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adivery.sdk.Adivery;
import com.adivery.sdk.AdiveryBannerAdView;
import com.adivery.sdk.AdiveryNativeAdView;
import com.adivery.sdk.BannerSize;
import com.google.android.gms.common.internal.zas;
import com.google.android.gms.internal.ads.zzbmn;
import com.google.android.gms.internal.ads.zzcew;
import com.google.android.gms.internal.ads.zzfve;
import com.google.android.gms.internal.ads.zzgid;
import com.google.android.gms.internal.ads.zzgsg;
import com.google.android.gms.internal.measurement.zzkk;
import com.google.android.material.tabs.TabLayout;

import ir.ralririo.libs.ads.adivery.databinding.LayoutAdNativeBinding;
import ir.ralririo.libs.ads.adivery.databinding.LayoutAdStandardBinding;
import ir.ralririo.presentation.activities.ActivityContent;

import java.nio.charset.Charset;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public class AdiveryAdapter implements KeyElement, ExtractorHook, AdDisplayer, ValueSupplier2, FadeEvaluator, DependencyFactory, zas, zzgsg, zzbmn, zzfve, zzgid {

    /**
     * Set once per instance and read only by createHandler: 0 for the lazy singleton, 1 and 2 for
     * the two constants, 20 for objects built from a CodedStream.
     */
    public final int type;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile AdiveryAdapter instance;
    public static AdiveryAdapter defaultInstance;

    public static final AdiveryAdapter TYPE_PRIMARY = new AdiveryAdapter(1);
    public static final AdiveryAdapter TYPE_SECONDARY = new AdiveryAdapter(2);

    public AdiveryAdapter(final int type) {
        this.type = type;
    }
    /**
     * Registers the new object as the stream's writer, so the stream calls back into this
     * instance.
     */
    public AdiveryAdapter(CodedStream ac) {
        this.type = 20;
        Charset charset = zzkk.a;
        ac.writer = this;
    }


    /**
     * Checks once without the lock and again inside it, so only one instance with type 0 is ever
     * created even when threads race here.
     */
    public static AdiveryAdapter getInstance() {
        if (instance == null) {
            synchronized (AdiveryAdapter.class) {
                if (instance == null) {
                    instance = new AdiveryAdapter(0);
                }
            }
        }
        return instance;
    }

    @Override
    public EventHandler createHandler(Context context) {
        // Only 10 and 11 get their own handlers; every other type, including 0, 1, 2 and 20, falls
        // through to SendManager.
        switch (type) {
            case 10:
                return new PushManager(context, 1);
            case 11:
                return new PushNotificationHandler(context, 2);
            default:
                return new SendManager(context, 4);
        }
    }

    /**
     * Read-modify-write on the preference stored under "$#topics": a missing preference starts as
     * an empty map. Type 0 adds the topic with value "1" only if it is absent, type 1 removes it,
     * and any other type leaves the map as it was, though it is still written back.
     */
    public static void updateTopic(Context context, int type, String topic) {
        ConfigSource topicsMap = AppSettingsManager.getInstance(context).getParsedPref("$#topics");
        if (topicsMap == null) {
            topicsMap = new ConfigSource();
        }
        if (type == 0 && topicsMap.getValue(topic, null) == null) {
            topicsMap.put(topic, "1");
        } else if (type == 1) {
            topicsMap.remove(topic);
        }
        AppSettingsManager.getInstance(context).putObjectPref(topicsMap, "$#topics");
    }

    @Override
    public Object get() {
        // Returns a new, empty TreeMap on each call, so callers never share state and the keys
        // stay sorted.
        return new TreeMap();
    }

    @Override
    public JSONObject c_3(final Object obj) {
        // A plain cast, so any argument that is not a JSONObject throws ClassCastException.
        return (JSONObject) obj;
    }

    @Override
    public Object a(final JSONObject jsonObject) {
        return jsonObject;
    }

    /**
     * Ignores the throwable, so failures reported here are silently dropped.
     */
    @Override
    public void m(final Throwable throwable) {
    }

    @Override
    public Object create(final DependencyRegistry dependencyRegistry) {
        // Looks up the Executor registered under the BackgroundQualifier key and builds the result
        // on it.
        final Object executor = dependencyRegistry.get(new InterfaceKey(BackgroundQualifier.class, Executor.class));
        return StringDecryptor.fromExecutor((Executor) executor);
    }

    @Override
    public void c(final Object o) {
        ((zzcew) o).destroy();
    }

    @Override
    public FadeResult evaluate(float elevation, float startFraction, float maxElevation) {
        // The first FadeResult value comes from TransitionMath.lerp between 255 and 0 using the
        // elevation arguments; the second is fixed at 255 and the flag is false.
        int cornerRadius = TransitionMath.lerp(startFraction, 255, 0, maxElevation, elevation);
        return new FadeResult(cornerRadius, 255, false);

    }

    // Prepare Rewarded Ad
    @Override
    public void showInterstitial(Activity activity, String zoneId, AdListener callback) {
        // Check if the rewarded ad is already loaded
        if (Adivery.isLoaded(zoneId)) {
            // When the zone is already loaded the callback fires at once with true, yet the ad is
            // still prepared again and a listener is still added below.
            callback.invoke(true, zoneId);
        }
        // Listen for rewarded ad loading
        Adivery.prepareRewardedAd(activity, zoneId);
        Adivery.addPlacementListener(zoneId, new RewardedAdLoadListener(callback, zoneId));
    }

    // Show Rewarded Ad
    @Override
    public void loadRewarded(Activity activity, String zoneId, CallbackRouter callback) {
        // Check if the rewarded ad is already loaded
        if (Adivery.isLoaded(zoneId)) {
            // Shows at once if already loaded; the listener below is registered in either case.
            Adivery.showAd(zoneId);
        }
        // Listen for rewarded ad loading
        Adivery.addPlacementListener(zoneId, new AdShowListener(callback));
    }

    @Override
    public void inflateNative(Activity activity, String placementId, LayoutInflater layoutInflater, ViewGroup adContainerView, RegistrationAction callback) {
        LayoutAdStandardBinding adStandardBinding = LayoutAdStandardBinding.inflate(activity.getLayoutInflater());

        AdiveryBannerAdView adivaryAdView = adStandardBinding.getRoot();

        // Apply Properties
        adivaryAdView.setBannerSize(BannerSize.BANNER);
        adivaryAdView.setPlacementId(placementId);

        // The banner view is attached before loadAd is called, so it already sits in the container
        // when loading starts.
        adContainerView.addView(adivaryAdView);

        // Uses the same listener class as showInline, but with 1 rather than 0.
        adivaryAdView.setBannerAdListener(new AdiveryCallbackListener(callback, 1));

        adivaryAdView.loadAd();
    }

    @Override
    public void showBanner(Activity activity, String bannerId, ViewGroup adContainerView) {
        // Does nothing beyond writing a log line, so the container stays empty.
        io.sentry.android.core.w0.j("Adivery", "Adivery doesn't support this action!");
    }

    @Override
    public void showContent(ActivityContent activity, String bannerId) {
        io.sentry.android.core.w0.j("Adivery", "Adivery doesn't support this action!");
    }

    @Override
    public void initialize(Application mainApplication, Activity activity, String appId, CallbackRouter callback) {
        // Any exception from configure or setLoggingEnabled is reported as callback.invoke(false)
        // instead of being thrown to the caller.
        try {
            Adivery.configure(mainApplication, appId);
            Adivery.setLoggingEnabled(false);

            callback.invoke(true);
        } catch (Exception e) {
            callback.invoke(false);
        }
    }

    @Override
    public void showInline(ActivityContent content, String zoneId, FrameLayout container, AdListener callback) {

        LayoutAdNativeBinding nativeAdBinding = LayoutAdNativeBinding.inflate(content.getLayoutInflater());

        AdiveryNativeAdView adivaryAdView = nativeAdBinding.getRoot();

        // Apply Properties
        adivaryAdView.setPlacementId(zoneId);

        container.addView(adivaryAdView);

        adivaryAdView.setListener(new AdiveryCallbackListener(callback, 0));

        adivaryAdView.loadAd();
    }

    /**
     * A null view gives an empty RectF at the origin. If tabLayout.E is set or the view is not a
     * TabItemView, the view's own bounds are used; otherwise a rectangle of the content size is
     * centred in the tab, at least 24dp wide. Example at 2x density: tab left 100, right 300, top
     * 0, bottom 48, content 40 by 20; the width is raised to 48, the centre is (200, 24), giving
     * RectF(176, 14, 224, 34).
     */
    public static RectF computeBounds(TabLayout tabLayout, View targetView) {
        if (targetView == null) {
            return new RectF();
        }

        if (tabLayout.E || !(targetView instanceof TabItemView)) {
            return new RectF(targetView.getLeft(), targetView.getTop(), targetView.getRight(), targetView.getBottom());
        }

        TabItemView tabView = (TabItemView) targetView;
        int tabViewContentWidth = tabView.getContentWidth();
        int tabViewContentHeight = tabView.getContentHeight();
        int minimumTabWidth = (int) DimensionUtils.dpToPx(tabView.getContext(), 24);
        if (tabViewContentWidth < minimumTabWidth) {
            tabViewContentWidth = minimumTabWidth;
        }
        int centerX = (tabView.getLeft() + tabView.getRight()) / 2;
        int centerY = (tabView.getTop() + tabView.getBottom()) / 2;
        int halfWidth = tabViewContentWidth / 2;
        int halfHeight = tabViewContentHeight / 2;

        return new RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
    }

    /**
     * Moves only the left and right edges, blending each between the current and next tab bounds
     * with fromPosition as the LerpUtils fraction; top and bottom keep the drawable's existing
     * values. The float bounds are cast to int before blending.
     */
    public void setIndicatorBounds(
            TabLayout tabLayout,
            View currentTitleView,
            View nextTitleView,
            float fromPosition,
            Drawable indicatorDrawable) {
        RectF currentBounds = computeBounds(tabLayout, currentTitleView);
        RectF nextBounds = computeBounds(tabLayout, nextTitleView);

        indicatorDrawable.setBounds(
                LerpUtils.lerp(fromPosition, (int) currentBounds.left, (int) nextBounds.left),
                indicatorDrawable.getBounds().top,
                LerpUtils.lerp(fromPosition, (int) currentBounds.right, (int) nextBounds.right),
                indicatorDrawable.getBounds().bottom);
    }
}
