package ir.tapsell.plus;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The standard banner of a screen. While the ad network is None, or no ad manager has been set up
 * (kl.e_2) or the zone is empty, it shows nothing and hides its container; otherwise the ad
 * manager of the chosen network requests a banner into the container. remove() has the ad manager
 * remove the banner shown and empties the container when the screen goes.
 */
public final class StandardBannerAd {
    public final Activity activity;
    private ViewGroup container;
    /** The id of the banner shown, which the ad manager needs to remove it. */
    private String responseId;

    public StandardBannerAd(Activity activity) {
        this.activity = activity;
    }

    /**
     * The inflater of the ad layout is not needed: the ad manager inflates its own views.
     */
    public StandardBannerAd(Activity activity, LayoutInflater inflater) {
        this(activity);
    }

    public final void show(ViewGroup container, String zoneId) {
        this.container = container;
        AdDisplayer displayer = kl.e_2;
        if (Preferences.getInstance().getAdNetwork() == AdProvider.None || displayer == null || zoneId == null || zoneId.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        displayer.inflateNative(this.activity, zoneId, this.activity.getLayoutInflater(), container, (shown, id) -> {
            if (Boolean.TRUE.equals(shown) && id != null) {
                this.responseId = (String) id;
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void remove() {
        AdDisplayer displayer = kl.e_2;
        if (displayer != null && this.container != null && this.responseId != null) {
            displayer.showBanner(this.activity, this.responseId, this.container);
        }
        if (this.container != null) {
            this.container.removeAllViews();
            this.container = null;
        }
    }
}
