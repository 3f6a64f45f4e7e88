/*
 * Implements the AppLovin ad-view event listener with four empty callbacks, so opening, closing,
 * leaving the application and display failures are all ignored.
 */
package ir.tapsell.plus;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class EmptyAdViewListener implements AppLovinAdViewEventListener {
    @Override
    public final void adOpenedFullscreen(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
    }

    @Override
    public final void adClosedFullscreen(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
    }

    @Override
    public final void adLeftApplication(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
    }

    /**
     * Display failures are dropped silently: the error code is neither logged nor forwarded.
     */
    @Override
    public final void adFailedToDisplay(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, AppLovinAdViewDisplayErrorCode errorCode) {
    }
}
