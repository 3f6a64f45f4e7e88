/*
 * Receives the IMA ads-manager-loaded event and ignores it; the loaded manager is neither kept nor
 * started.
 */
package ir.tapsell.plus;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

public final class AdsLoadedHandler implements AdsLoader.AdsLoadedListener {
    @Override
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
    }
}
