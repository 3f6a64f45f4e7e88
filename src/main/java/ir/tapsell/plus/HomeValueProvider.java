/*
 * Supplies a value from ActivityHome on demand, for the held activity. Kind 0 returns the result
 * of inflateBinding, and any other kind returns the result of createStandardBannerAd.
 */
package ir.tapsell.plus;

import ir.ralririo.presentation.activities.ActivityHome;

public final class HomeValueProvider implements yz {
    public final int kind;
    public final ActivityHome activity;


    public HomeValueProvider(ActivityHome activity,int kind) {
        this.kind=kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (kind){
            case 0:
                return ActivityHome.inflateBinding(this.activity);
            default:
                return ActivityHome.createStandardBannerAd(this.activity);
        }

    }
}
