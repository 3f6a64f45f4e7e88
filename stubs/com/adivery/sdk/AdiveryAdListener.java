// Stand-in for the Adivery ad SDK (package com.adivery.sdk), which no registry serves. Written from
// the project's caller ir/tapsell/plus/AdiveryCallbackListener.java, which overrides onAdLoaded()
// and onError(String) and calls super. Ads are a plain stand-in: nothing loads.
package com.adivery.sdk;

public abstract class AdiveryAdListener {
    public void onAdLoaded() {
    }

    public void onError(String reason) {
    }
}
