package com.adivery.sdk;

import ir.tapsell.plus.Intrinsics;
import ir.tapsell.plus.Lambda;
import ir.tapsell.plus.ResultCallback;
import ir.tapsell.plus.Unit;

/**
 * Registered on the callback by AdLoader. Load events whose network key differs from this
 * adapter's key are logged but otherwise ignored.
 */
public final class AdLoadedListener extends Lambda implements ResultCallback {
    public final NetworkAdapter adapter;
    public final AdLoader loader;

    public AdLoadedListener(NetworkAdapter adapter, AdLoader adapterLoader) {
        super(1);
        this.adapter = adapter;
        this.loader = adapterLoader;
    }

    public final void onAdLoaded(LoadedAd event) {
        Intrinsics.checkNotNullParameter(event, "it");
        Logger.INSTANCE.debug("OnAdLoaded: " + event.getNetworkKey());
        if (Intrinsics.areEqual(this.adapter.getKey(), event.getNetworkKey())) {
            this.loader.onAdLoaded(event);
        }
    }

    @Override
    public Object invoke(Object e0Var) {
        onAdLoaded((LoadedAd) e0Var);
        return Unit.INSTANCE;
    }
}
