/*
 * One layout-change listener that serves two kinds of target, picked by type. Type 0 expects a
 * NavigationBarItemView and refreshes its badge bounds from the icon. Any other type expects a
 * TooltipDrawable and repositions it against the view that changed.
 */
package ir.tapsell.plus;

import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.tooltip.TooltipDrawable;

public final class LayoutChangeBadgeListener implements View.OnLayoutChangeListener {

    public final Object target;

    public final int type;

    public LayoutChangeBadgeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0:
                NavigationBarItemView navigationBarItemView = (NavigationBarItemView) this.target;
                // 0 is View.VISIBLE. When the icon is invisible or gone, the badge bounds are left
                // untouched.
                if (navigationBarItemView.icon.getVisibility() == 0) {
                    navigationBarItemView.tryUpdateBadgeBounds(navigationBarItemView.icon);
                    return;
                }
                return;
            default:
                ((TooltipDrawable) this.target).updateLocationOnScreen(view);
                return;
        }
    }
}
