/*
 * Static menu hooks that do nothing, ignoring both the provider and the menu.
 */
package ir.tapsell.plus;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public abstract class MenuProviderHelper {
    public static void onMenuClosed(MenuProvider menuProvider, Menu menu) {
    }

    public static void onPrepareMenu(MenuProvider menuProvider, Menu menu) {
    }
}
