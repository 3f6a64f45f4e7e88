package ir.tapsell.plus;

import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * Implements AppLovinAdDisplayListener without declaring any method of its own.
 */
public final class AdDisplayListenerStub implements AppLovinAdDisplayListener {
}
