/*
 * Ignores both AppLovin ad display callbacks: the displayed and hidden events reach empty bodies,
 * so nothing is recorded or changed.
 */
package ir.tapsell.plus;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * Implements AppLovinAdDisplayListener with methods that do nothing.
 */
public final class AdDisplayListenerStub implements AppLovinAdDisplayListener {
    @Override
    public final void adDisplayed(AppLovinAd appLovinAd) {
    }

    @Override
    public final void adHidden(AppLovinAd appLovinAd) {
    }
}
