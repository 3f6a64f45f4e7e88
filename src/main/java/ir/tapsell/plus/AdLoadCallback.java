/*
 * Implements the AppLovin ad load listener with empty bodies, so received ads and load failures
 * are both ignored.
 */
package ir.tapsell.plus;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Callback for loading an ad.
 */
public final class AdLoadCallback implements AppLovinAdLoadListener {
    @Override
    public final void adReceived(AppLovinAd appLovinAd) {
    }

    @Override
    public final void failedToReceiveAd(int errorCode) {
    }
}
