/*
 * Passes item selections from a NavigationView's menu to the object held in the view's field j,
 * and returns whether that object handled them; menu mode changes are ignored.
 */
package ir.tapsell.plus;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.navigation.NavigationView;

public final class NavigationMenuCallback implements MenuBuilder.Callback {
    public final NavigationView navigationView;

    public NavigationMenuCallback(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returns false both when j is null and when its onItemSelected returns false, so the menu
        // treats the item as not handled.
        if (this.navigationView.j == null || !this.navigationView.j.onItemSelected(menuItem)) {
            return false;
        }
        return true;
    }
}
