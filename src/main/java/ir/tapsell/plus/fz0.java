package ir.tapsell.plus;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The standard banner of a screen. While the ad network is None, or no ad manager has been set up
 * (kl.e_2) or the zone is empty, it shows nothing and hides its container; otherwise the ad
 * manager of the chosen network fills the container. a() empties it when the screen goes.
 */
public final class fz0 {
    public final Activity activity;
    private ViewGroup container;

    public fz0(Activity activity) {
        this.activity = activity;
    }

    /**
     * The inflater of the ad layout is not needed: the ad manager inflates its own views.
     */
    public fz0(Activity activity, LayoutInflater inflater) {
        this(activity);
    }

    public final void b(ViewGroup container, String zoneId) {
        this.container = container;
        AdDisplayer displayer = kl.e_2;
        if (Preferences.getInstance().getAdNetwork() == AdProvider.None || displayer == null || zoneId == null || zoneId.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        displayer.showBanner(this.activity, zoneId, container);
    }

    public final void a() {
        if (this.container != null) {
            this.container.removeAllViews();
            this.container = null;
        }
    }
}
