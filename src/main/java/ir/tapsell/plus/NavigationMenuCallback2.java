/*
 * A menu-builder callback that passes item selections to the listener stored in the navigation
 * view's field e and ignores mode changes.
 */
package ir.tapsell.plus;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public final class NavigationMenuCallback2 implements MenuBuilder.Callback {
    public final com.google.android.material.navigation.c navigationView;

    public NavigationMenuCallback2(com.google.android.material.navigation.c navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        ItemSelectedListener listener = this.navigationView.e;
        // Returns true only when a listener is present and it returns false for the item. With no
        // listener the result is false.
        return listener != null && !listener.onItemSelected(menuItem);
    }
}
