/*
 * Supplier that returns one of five ActivityMenu values, picked by the label. Each call to invoke
 * runs the chosen helper again, and nothing is cached.
 */
package ir.tapsell.plus;

import ir.ralririo.presentation.activities.ActivityMenu;

public final class MenuActionInvoker implements Supplier2 {

    /**
     * 0 inflates the binding, 1 reads the arrangement, 2 reads its name and 3 finds the nav
     * controller. Any other value, such as 4 or -1, creates a standard banner ad.
     */
    public final int labels;
    public final ActivityMenu activity;

    public MenuActionInvoker(ActivityMenu activity, int labels) {
        this.labels = labels;
        this.activity = activity;
    }

    @Override // ir.tapsell.plus.Supplier2
    public final Object invoke() {
        return switch(this.labels) {
            case 0 -> ActivityMenu.inflateBinding(this.activity);
            case 1 -> ActivityMenu.readArrange(this.activity);
            case 2 -> ActivityMenu.readArrangeName(this.activity);
            case 3 -> ActivityMenu.findNavController(this.activity);
            default -> ActivityMenu.createStandardBannerAd(this.activity);
        };
    }
}
