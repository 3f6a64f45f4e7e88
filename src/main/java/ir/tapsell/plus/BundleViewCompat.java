/*
 * Static helpers that read and write boolean flags in a PersistableBundle under fixed keys, and
 * that set accessibility traversal order on a node.
 */
package ir.tapsell.plus;

import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class BundleViewCompat {
    /**
     * Returns false when the key was never written, because getBoolean falls back to false.
     */
    public static boolean isLongLived(PersistableBundle persistableBundle) {
        return persistableBundle.getBoolean("extraLongLived");
    }

    public static void setLongLived(PersistableBundle persistableBundle, boolean z) {
        persistableBundle.putBoolean("extraLongLived", z);
    }

    /**
     * Uses a different key from the long-lived flag, so both flags can live in the same bundle.
     */
    public static void setPeriodic(PersistableBundle persistableBundle, boolean sync) {
        persistableBundle.putBoolean("EXTRA_IS_PERIODIC", sync);
    }

    /**
     * Makes accessibility services visit the node after the given view.
     */
    public static void setTraversalAfter(View view, AccessibilityNodeInfo info) {
        info.setTraversalAfter(view);
    }

    public static void setTraversalBefore(View view, AccessibilityNodeInfo info) {
        info.setTraversalBefore(view);
    }
}
