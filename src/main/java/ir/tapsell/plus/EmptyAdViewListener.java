package ir.tapsell.plus;

import com.applovin.adview.AppLovinAdViewEventListener;

public final class EmptyAdViewListener implements AppLovinAdViewEventListener {
}
