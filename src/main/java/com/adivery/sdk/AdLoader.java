package com.adivery.sdk;

import android.content.Context;

import ir.tapsell.plus.Intrinsics;
import ir.tapsell.plus.ResultCallback;
import ir.tapsell.plus.SerializableBox;
import ir.tapsell.plus.Supplier2;
import ir.tapsell.plus.kg1;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Loads ads for one placement through one NetworkAdapter, using the payload held in responseCache
 * and the network entry it was created for.
 */
public final class AdLoader extends BaseAdLoader {
  public final NetworkAdapter adapter;
  public final String placementId;
  public final AdiveryCallback callback;
  public final Context context;
  public final String placementType;
  public final SerializableBox responseCache;
  /**
   * Receives the timeout argument of createStream and is passed unchanged as the last argument of
   * fetchAd.
   */
  public final int priority;
  public final AdResponse.Network network;
  public final Supplier2 unifiedCreator;
  public final Function2 consumer;
  public final ResultCallback listener;

  public AdLoader(
      boolean isConsumable,
      NetworkAdapter adapter,
      String placementId,
      AdiveryCallback callback,
      Context context,
      String placementType,
      SerializableBox responseCache,
      int priority,
      AdResponse.Network network,
      Supplier2 unifiedCreator,
      Function2 consumer) {
    super(isConsumable);
    this.adapter = adapter;
    this.placementId = placementId;
    this.callback = callback;
    this.context = context;
    this.placementType = placementType;
    this.responseCache = responseCache;
    this.priority = priority;
    this.network = network;
    this.unifiedCreator = unifiedCreator;
    this.consumer = consumer;
    // Created once, so every fetch registers the same listener instance.
    this.listener = new AdLoadedListener(adapter, this);
  }

  public static final void noOp() {}

  @Override
  public void onReset() {}

  @Override
  public void onShowFailed(String message) {
    Intrinsics.checkNotNullParameter(message, "reason");
    this.callback.onAdShowFailed(message);
  }

  @Override
  public void consume(Context ctx, Supplier2 creator) {
    this.consumer.invoke(ctx, creator);
  }

  @Override
  public CompletableFuture fetchNewAd() {
    // When blocked, the failure is reported and the returned future is never completed here.
    if (!this.adapter.canFetch(this.placementId)) {
      Logger.INSTANCE.debug("backoff policy blocked ad.");
      onFetchFailed();
      return new CompletableFuture<>();
    }
    NetworkAdapter networkAdapter = this.adapter;
    StringBuilder sb = new StringBuilder();
    sb.append((Object) networkAdapter.getKey());
    sb.append(" fetching new ad");
    Logger.INSTANCE.info(sb.toString());
    // Registered before fetchAd starts, so a load event raised during the fetch is seen.
    this.callback.addOnAdLoadListener(this.listener);
    CompletableFuture<Void> completable =
        this.adapter
            .fetchAd(
                this.context,
                this.adapter.getAdivery(),
                this.placementId,
                this.placementType,
                (AdResponse.Payload) this.responseCache.value,
                this.priority)
            .thenAcceptAsync(
                response -> onFetchResponse(this.responseCache, this.adapter, this.network, this.unifiedCreator, this.context, this.callback, this, this.placementId, response));
    Intrinsics.checkNotNullExpressionValue(completable, "fetchAd(\n          conte\u2026thenAcceptAsync\n        }");
    return completable;
  }

  @Override
  public CompletableFuture defaultFuture() {
    return CompletableFuture.supplyAsync(
        new io.sentry.android.core.internal.util.d(
            6));
  }

  /**
   * False when nothing is loaded. Otherwise the loaded ad's own availability decides.
   */
  @Override
  public boolean isConsumable() {
    Logger.INSTANCE.debug("isConsumable: " + String.valueOf((Object) getLoadedAd()));
    if (getLoadedAd() != null) {
      LoadedAd e0VarD = (LoadedAd) getLoadedAd();
      if (e0VarD != null) {
        return e0VarD.isAvailable();
      }
      return false;
    }
    return false;
  }

  public static final void onFetchResponse(
      SerializableBox responseCache,
      NetworkAdapter networkAdapter,
      AdResponse.Network network,
      Supplier2 unifiedCreator,
      Context context,
      AdiveryCallback callback,
      AdLoader adapterLoader,
      String placementId,
      AdResponse.Payload responseAd) {
    Intrinsics.checkNotNullParameter(responseCache, "$responseCache");
    Intrinsics.checkNotNullParameter(networkAdapter, "this$0");
    Intrinsics.checkNotNullParameter(network, "$network");
    Intrinsics.checkNotNullParameter(unifiedCreator, "$unifiedCreator");
    Intrinsics.checkNotNullParameter(context, "$context");
    Intrinsics.checkNotNullParameter(callback, "$callback");
    Intrinsics.checkNotNullParameter(adapterLoader, "this$1");
    Intrinsics.checkNotNullParameter(placementId, "$placementId");
    // Clears the payload so later fetches pass null to fetchAd.
    responseCache.value = null;
    // The first network in the response whose key matches this adapter's network.
    AdResponse.Network matched = null;
    if (responseAd != null) {
      AdResponse.Network[] networks = responseAd.getNetworks();
      if (networks != null) {
        for (AdResponse.Network candidate : networks) {
          if (Intrinsics.areEqual(candidate != null ? candidate.getKey() : null, network.getKey())) {
            matched = candidate;
            break;
          }
        }
      }
    }
    JSONObject networkParams = matched != null ? matched.getParams() : null;
    // For example, if the response lists this key with priority 3 and the original entry had 5,
    // the adapter's priority becomes 3. Without a match it stays 5.
    int networkPriority = matched != null ? matched.getPriority() : network.getPriority();
    networkAdapter.setPriority(Integer.valueOf(networkPriority));
    UnifiedAdFactory factory = (UnifiedAdFactory) unifiedCreator.invoke();
    Object loadedAd = null;
    // A null factory leaves loadedAd null, and that null is still posted below.
    if (factory != null) {
      if (networkParams == null) {
        networkParams = network.getParams();
      }
      // Without a response there is no expiration, and null is passed to createAd.
      Long expiration = responseAd != null ? responseAd.getExpiration() : null;
      loadedAd = factory.createAd(context, networkParams, callback, expiration);
    }
    ThreadUtils.post(new kg1(loadedAd, network, callback, networkAdapter, adapterLoader, placementId, 0));
  }

  public static final void notifyFillResult(
      UnifiedAd ad,
      AdResponse.Network network,
      AdiveryCallback callback,
      NetworkAdapter networkAdapter,
      AdLoader adapterLoader,
      String placementId) {
    Intrinsics.checkNotNullParameter(network, "$network");
    Intrinsics.checkNotNullParameter(callback, "$callback");
    Intrinsics.checkNotNullParameter(networkAdapter, "this$0");
    Intrinsics.checkNotNullParameter(adapterLoader, "this$1");
    Intrinsics.checkNotNullParameter(placementId, "$placementId");
    // A null ad gets no listener, so neither "fill" nor "no_fill" is tracked for it.
    if (ad != null) {
      ad.setLoadListener(
          new UnifiedAd
              .LoadListener() {
            @Override
            public void onLoaded() {
              network.getTracker().track("fill");
            }

            @Override
            public void onFailed(String reason) {
              // On failure the order is: track, tell the callback, mark the fetch failed, then
              // notify the adapter.
              Intrinsics.checkNotNullParameter(reason, "reason");
              network.getTracker().track("no_fill");
              callback.onAdLoadFailed(networkAdapter.getKey() + " load failed: " + reason);
              adapterLoader.onFetchFailed();
              networkAdapter.onPlacementRequested(placementId);
            }
          });
    }
  }
}
