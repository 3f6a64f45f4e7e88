/*
 * Static wrapper that adds a list of dynamic shortcuts through the given ShortcutManager.
 */
package ir.tapsell.plus;

import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutHelper {
    public static void addShortcuts(ShortcutManager manager, List shortcuts) {
        manager.addDynamicShortcuts(shortcuts);
    }
}
