package ir.tapsell.plus;

import android.view.View;
import android.widget.FrameLayout;

import ir.ralririo.presentation.activities.ActivityContent;

import java.util.ArrayList;

/**
 * Native banners inside the content. Each banner is requested from the ad manager of the chosen
 * network; the response ids of the banners shown are kept in b, so the activity can release them
 * when it is destroyed. With no ad network (or before the ad manager is set up) nothing is shown.
 */
public final class aj0 {
    public final ActivityContent a;
    public final ArrayList<String> b = new ArrayList<>();

    public aj0(ActivityContent activity) {
        this.a = activity;
    }

    public final void a(View container, String adId) {
        AdDisplayer ads = kl.e_2;
        if (Preferences.getInstance().getAdNetwork() == AdProvider.None || ads == null || adId.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        ads.showInline(this.a, adId, (FrameLayout) container, new AdListener() {
            @Override
            public Object invoke(Object shown, Object responseId) {
                if (Boolean.TRUE.equals(shown) && responseId != null) {
                    b.add((String) responseId);
                }
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
