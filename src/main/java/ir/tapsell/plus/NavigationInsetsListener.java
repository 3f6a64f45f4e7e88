/*
 * On every global layout, reads the navigation view's screen position and the window bounds, then
 * switches each of the four edge inset foregrounds on or off depending on whether that edge meets
 * the screen or window edge.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

/**
 * Listens to the layout of a {@link NavigationView} and decides which inset foregrounds it draws.
 *
 * <p>If the {@link NavigationView} is at the top of the screen, a shim lets its color extend
 * behind the status bar.
 */
public final class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onGlobalLayout() {
        NavigationView navigationView = this.navigationView;
        // Fills navigationView.l with the x and y screen coordinates, read below as l[0] and l[1].
        navigationView.getLocationOnScreen(navigationView.l);

        final boolean topInset = navigationView.l[1] == 0;
        navigationView.i.setBehindStatusBar(topInset);
        navigationView.setDrawTopInsetForeground(topInset && navigationView.o);

        // True when x is 0, or when the view sits entirely off to the left, for example x = -300
        // for a view 300 pixels wide.
        final boolean leftInset = navigationView.l[0] == 0 || navigationView.l[0] + navigationView.getWidth() == 0;
        navigationView.setDrawLeftInsetForeground(leftInset);

        // Unwrap the context until the hosting activity is found.
        Context context = navigationView.getContext();
        Activity activity;
        // Walks the ContextWrapper chain; reaching a context that is not a ContextWrapper yields
        // no activity.
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Without an activity, the bottom and right foregrounds keep whatever state they had.
        if (activity != null) {
            Rect bounds = WindowBoundsHelper.getCurrentWindowBounds(activity);
            // True when the view's bottom meets the window's bottom: a 2000-pixel window and an
            // 1800-pixel view need y = 200.
            final boolean bottomInset = bounds.height() - navigationView.getHeight() == navigationView.l[1];
            final boolean navBarBackground = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            navigationView.setDrawBottomInsetForeground(bottomInset && navBarBackground && navigationView.p);
            // Matches when x equals the window width or when x plus the view width equals it.
            final boolean rightInset = bounds.width() == navigationView.l[0]
                    || bounds.width() - navigationView.getWidth() == navigationView.l[0];
            navigationView.setDrawRightInsetForeground(rightInset);
        }
    }
}
