package ir.tapsell.plus;

import android.view.View;
import android.widget.FrameLayout;

import ir.ralririo.presentation.activities.ActivityContent;

import java.util.ArrayList;

/**
 * Native banners inside the content. Each banner is requested from the ad manager of the chosen
 * network; the response ids of the banners shown are kept in responseIds, so the activity can release them
 * when it is destroyed. With no ad network (or before the ad manager is set up) nothing is shown.
 */
public final class ContentNativeAds {
    public final ActivityContent activity;
    public final ArrayList<String> responseIds = new ArrayList<>();

    public ContentNativeAds(ActivityContent activity) {
        this.activity = activity;
    }

    public final void show(View container, String adId) {
        AdDisplayer ads = kl.e_2;
        if (Preferences.getInstance().getAdNetwork() == AdProvider.None || ads == null || adId.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        ads.showInline(this.activity, adId, (FrameLayout) container, new AdListener() {
            @Override
            public Object invoke(Object shown, Object responseId) {
                if (Boolean.TRUE.equals(shown) && responseId != null) {
                    responseIds.add((String) responseId);
                }
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
