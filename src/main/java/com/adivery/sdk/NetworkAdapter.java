package com.adivery.sdk;

import android.app.Application;
import android.content.Context;

import ir.tapsell.plus.DefaultConstructorMarker;
import ir.tapsell.plus.Intrinsics;
import ir.tapsell.plus.SerializableBox;
import ir.tapsell.plus.Supplier2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for one ad network. Each placement has at most one PlacementLoader in entries. initialize
 * must run before getAdivery, getApplication or getParams, which throw until then.
 */
public abstract class NetworkAdapter {
  public static final Companion Companion = new Companion(null);
  public final String key;
  public final String className;
  public final ArrayList<PlacementLoader<LoadedAd>> entries;
  public boolean testMode;
  public Application application;
  public JSONObject params;
  public AdiveryCore adivery;
  /**
   * Null until the first fetch response is handled. AdLoader.onFetchResponse then sets it from the
   * matching network entry.
   */
  public Integer priority;

  public NetworkAdapter(String key, String className) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(className, "className");
    this.key = key;
    this.className = className;
    this.entries = new ArrayList<>();
  }

  /**
   * Called at the end of initialize, after adivery, params, application and testMode are assigned,
   * so overrides can read all of them.
   */
  public abstract void onInitialized();

  public abstract String resolvePlacementId(String str, AdResponse.Network aVar) throws JSONException;

  public abstract void setTestMode(boolean z);

  public final AdiveryCore getAdivery() {
    AdiveryCore c0Var = this.adivery;
    if (c0Var != null) {
      return c0Var;
    }
    Intrinsics.throwUninitializedPropertyAccessException("adivery");
    throw null;
  }

  public final void setAdivery(AdiveryCore c0Var) {
    Intrinsics.checkNotNullParameter(c0Var, "<set-?>");
    this.adivery = c0Var;
  }

  public final Integer getPriority() {
    return this.priority;
  }

  public final void setPriority(Integer num) {
    this.priority = num;
  }

  /**
   * Default allows every placement. Subclasses may override to refuse one.
   */
  public boolean shouldLoad(String placementId) {
    Intrinsics.checkNotNullParameter(placementId, "placementId");
    return true;
  }

  /**
   * Default does nothing. It is called after an ad fails to load for this placement.
   */
  public void onPlacementRequested(String placementId) {
    Intrinsics.checkNotNullParameter(placementId, "placementId");
  }

  public final Application getApplication() {
    Application application = this.application;
    if (application != null) {
      return application;
    }
    Intrinsics.throwUninitializedPropertyAccessException("application");
    throw null;
  }

  /**
   * Checked by AdLoader.fetchNewAd before every fetch. When this returns false, the fetch is
   * reported as failed and no request is made.
   */
  public boolean canFetch(String placementId) {
    Intrinsics.checkNotNullParameter(placementId, "placementId");
    return true;
  }

  /**
   * Default completes with true asynchronously on the common pool.
   */
  public CompletableFuture<Boolean> requestAvailability() {
    CompletableFuture<Boolean> available =
        new CompletableFuture<Boolean>()
            .completeAsync(
                () -> {
                  return Boolean.TRUE;
                });
    Intrinsics.checkNotNullExpressionValue(available, "CompletableFuture<Boolea\u2026().completeAsync { true }");
    return available;
  }

  /**
   * Returns null when no loader exists for the id, so "unknown" stays separate from "not ready".
   */
  public final Boolean isPlacementReady(String placementId) {
    Intrinsics.checkNotNullParameter(placementId, "placementId");
    PlacementLoader<LoadedAd> loader = findLoader(placementId);
    BaseAdLoader<LoadedAd, Context> adLoader;
    if (loader != null) {
      adLoader = loader.getLoader();
      if (adLoader != null) {
        return Boolean.valueOf(adLoader.isConsumable());
      }
    }
    return null;
  }

  public final boolean isTestMode() {
    return this.testMode;
  }

  public final String getKey() {
    return this.key;
  }

  public final JSONObject getParams() {
    JSONObject jSONObject = this.params;
    if (jSONObject != null) {
      return jSONObject;
    }
    Intrinsics.throwUninitializedPropertyAccessException("params");
    throw null;
  }

  /**
   * Fields are assigned before onInitialized so the hook sees a fully set up adapter. The
   * application is taken from adivery, not passed in.
   */
  public final void initialize(AdiveryCore adivery, JSONObject params, boolean isTestMode) {
    Intrinsics.checkNotNullParameter(adivery, "adivery");
    Intrinsics.checkNotNullParameter(params, "params");
    setAdivery(adivery);
    this.params = params;
    this.application = adivery.getApplication();
    this.testMode = isTestMode;
    onInitialized();
  }

  public abstract CompletableFuture<AdResponse.Payload> fetchAd(
      Context context,
      AdiveryCore c0Var,
      String str,
      String str2,
      AdResponse.Payload bVar,
      int i2);

  /**
   * Presence of the network library is judged only by whether className can be loaded.
   */
  public boolean isSdkPresent() {
    try {
      Class.forName(this.className);
      return true;
    } catch (ClassNotFoundException unused) {
      return false;
    }
  }

  // Looks up by the network placement id first, then by the placement id.
  public final PlacementLoader<LoadedAd> findLoader(String placementId) {
    Intrinsics.checkNotNullParameter(placementId, "placementId");
    Iterator<PlacementLoader<LoadedAd>> it = this.entries.iterator();
    // A match on the network placement id wins even if an earlier entry has the same value as its
    // own placement id.
    PlacementLoader<LoadedAd> found = null;
    while (it.hasNext()) {
      PlacementLoader<LoadedAd> next = it.next();
      if (Intrinsics.areEqual(next.getNetworkPlacementId(), placementId)) {
        found = next;
        break;
      }
    }
    if (found == null) {
      Iterator<PlacementLoader<LoadedAd>> iteratorValues = this.entries.iterator();
      while (iteratorValues.hasNext()) {
        PlacementLoader<LoadedAd> next2 = iteratorValues.next();
        if (Intrinsics.areEqual(next2.getPlacementId(), placementId)) {
          return next2;
        }
      }
      return null;
    }
    return found;
  }

  /**
   * Unlike findLoader, this matches only the placement id. The loader is destroyed before it is
   * removed. Does nothing when no entry matches.
   */
  public final void removeLoader(String placementId) {
    PlacementLoader<LoadedAd> m1Var;
    Intrinsics.checkNotNullParameter(placementId, "placementId");
    Iterator<PlacementLoader<LoadedAd>> it = this.entries.iterator();
    while (true) {
      if (it.hasNext()) {
        m1Var = it.next();
        if (Intrinsics.areEqual(m1Var.getPlacementId(), placementId)) {
          break;
        }
      } else {
        m1Var = null;
        break;
      }
    }
    PlacementLoader<LoadedAd> m1Var2 = m1Var;
    if (m1Var2 == null) {
      return;
    }
    m1Var2.getLoader().destroy();
    this.entries.remove(m1Var2);
  }

  // Applies the default timeout and isConsumable values selected by the mask bits.
  public static void createStream$default(
      NetworkAdapter adapter,
      Context context,
      String placementId,
      String placementType,
      AdResponse.Network network,
      AdResponse.Payload response,
      AdiveryCallback callback,
      Supplier2 unifiedCreator,
      Function2 consumer,
      int timeout,
      boolean isConsumable,
      int mask,
      Object marker) throws JSONException {
    // A non-null marker means a super call with defaults, which is rejected.
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createStream");
    }
    // Bit 0x100 forces timeout to 1 and bit 0x200 forces isConsumable to true. For example, mask
    // 0x300 gives timeout 1 and isConsumable true whatever values were passed.
    adapter.createStream(
        context,
        placementId,
        placementType,
        network,
        response,
        callback,
        unifiedCreator,
        consumer,
        (mask & 0x100) != 0 ? 1 : timeout,
        (mask & 0x200) != 0 ? true : isConsumable);
  }

  public final <T extends AdiveryCallback, S> void createStream(
      Context context,
      String placementId,
      String placementType,
      AdResponse.Network network,
      AdResponse.Payload response,
      T callback,
      Supplier2 unifiedCreator,
      Function2 consumer,
      int timeout,
      boolean isConsumable) throws JSONException {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(placementId, "placementId");
    Intrinsics.checkNotNullParameter(placementType, "placementType");
    Intrinsics.checkNotNullParameter(network, "network");
    Intrinsics.checkNotNullParameter(response, "response");
    Intrinsics.checkNotNullParameter(callback, "callback");
    Intrinsics.checkNotNullParameter(unifiedCreator, "unifiedCreator");
    Intrinsics.checkNotNullParameter(consumer, "consumer");
    // The box lets the loader clear the payload after the first fetch, so only that fetch receives
    // the initial response.
    SerializableBox responseCache = new SerializableBox();
    responseCache.value = response;
    // A second request for a placement returns without replacing the loader. Because findLoader
    // also matches network placement ids, an id equal to another entry's network id returns here
    // too.
    if (findLoader(placementId) != null) {
      return;
    }
    AdLoader adLoader =
        new AdLoader(
            isConsumable,
            this,
            placementId,
            callback,
            context,
            placementType,
            responseCache,
            timeout,
            network,
            unifiedCreator,
            consumer);
    // resolvePlacementId may throw JSONException. It runs before add, so on failure nothing is
    // registered and the loader never starts.
    this.entries.add(
        new PlacementLoader(
            placementId,
            resolvePlacementId(placementId, network),
            network,
            adLoader));
    // Started only after registration, so findLoader already sees this placement while the first
    // fetch is running.
    adLoader.start();
  }

  public final void destroyAll() {
    // Loaders are destroyed but kept in entries. Later createStream calls for the same placements
    // still return early; removeLoader is what drops an entry.
    Iterator<PlacementLoader<LoadedAd>> it = this.entries.iterator();
    while (it.hasNext()) {
      it.next().getLoader().destroy();
    }
  }

  /**
   * The create methods throw by default, with a message naming the adapter key. Adapters override
   * only the formats they support.
   */
  public UnifiedBannerAd createBanner(BannerSize bannerSize, Supplier2 onAdLoadedOrFailed) {
    Intrinsics.checkNotNullParameter(bannerSize, "bannerSize");
    Intrinsics.checkNotNullParameter(onAdLoadedOrFailed, "onAdLoadedOrFailed");
    throw new UnsupportedAdException(
        this.key + " adapter does not support banner");
  }

  public BillingCallback createOpenApp() {
    throw new UnsupportedAdException(
        this.key + " adapter does not support openApp");
  }

  public UnifiedNativeAd createNative(Supplier2 onAdLoadedOrFailed) {
    Intrinsics.checkNotNullParameter(onAdLoadedOrFailed, "onAdLoadedOrFailed");
    throw new UnsupportedAdException(
        this.key + " adapter does not support native");
  }

  public UnifiedInterstitialAd createStaticInterstitial() {
    throw new UnsupportedAdException(
        this.key + " adapter does not support static interstitial");
  }

  public UnifiedRewardedAd createRewardedInterstitial() {
    throw new UnsupportedAdException(
        this.key + " adapter does not support rewarded interstitial");
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
  }
}
