/*
 * Static one-line pass-throughs to ShortcutInfo.Builder, ShortcutManager and EditorInfo, each
 * forwarding its arguments unchanged, so callers reach these platform APIs through plain static
 * calls.
 */
package ir.tapsell.plus;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

import java.util.List;
import java.util.Set;

public abstract class ShortcutBuilders {
    public static void setDisabledMessage(ShortcutInfo.Builder builder, CharSequence message) {
        builder.setDisabledMessage(message);
    }

    /**
     * Returns a new builder for the given context and shortcut id.
     */
    public static ShortcutInfo.Builder newBuilder(Context context, String str) {
        return new ShortcutInfo.Builder(context, str);
    }

    /**
     * Has no body and does nothing when called.
     */
    public static void noOp() {
    }

    public static void setRank(ShortcutInfo.Builder builder, int rank) {
        builder.setRank(rank);
    }

    public static void setActivity(ShortcutInfo.Builder builder, ComponentName name) {
        builder.setActivity(name);
    }

    public static void setIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void setExtras(ShortcutInfo.Builder builder, PersistableBundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setLongLabel(ShortcutInfo.Builder builder, CharSequence label) {
        builder.setLongLabel(label);
    }

    public static void setCategories(ShortcutInfo.Builder builder, Set categories) {
        builder.setCategories(categories);
    }

    /**
     * The platform replaces all of the app's dynamic shortcuts with the given list.
     */
    public static void setDynamicShortcuts(ShortcutManager manager, List shortcuts) {
        manager.setDynamicShortcuts(shortcuts);
    }

    /**
     * Assigns the field directly, so the caller's array itself is stored rather than a copy.
     */
    public static void setContentMimeTypes(EditorInfo info, String[] contentMimeTypes) {
        info.contentMimeTypes = contentMimeTypes;
    }
}
