// Stand-in for the Adivery ad SDK (package com.adivery.sdk), which no registry serves. Written from
// the project's callers: the banner of layout_ad_standard (LayoutAdStandardBinding.java), inflated
// from XML. Ads are a plain stand-in: the view never receives an ad and shows only what the layout
// puts in it.
package com.adivery.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdiveryBannerAdView extends FrameLayout {

    public AdiveryBannerAdView(Context context) {
        super(context);
    }

    public AdiveryBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
