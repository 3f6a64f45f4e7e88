package ir.tapsell.plus;

import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Callback for loading an ad.
 */
public final class AdLoadCallback implements AppLovinAdLoadListener {
}
