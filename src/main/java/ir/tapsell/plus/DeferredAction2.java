/*
 * Captures a target object and an int so that a call can run later as a Runnable. run dispatches
 * on kind to one of three static methods and casts target to suit.
 */
package ir.tapsell.plus;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

import ir.ralririo.presentation.fragments.FragmentSettings;

public final class DeferredAction2 implements Runnable {
    public final Object target;
    public final int index;
    /**
     * 0 calls FragmentSettings.onCacheMenuAction, 1 calls FontCallback.b, and any other value
     * calls SideSheetBehavior.b. target must be of the matching type or run throws
     * ClassCastException.
     */
    public final int kind;

    /**
     * The argument order differs from the field order: the first argument becomes index and the
     * second becomes kind.
     */
    public DeferredAction2(int delay, int operation, Object content) {
        kind = operation;
        target = content;
        index = delay;
    }

    /**
     * Shortcut for kind 0, the cache menu action of a settings fragment.
     */
    public DeferredAction2(int i, FragmentSettings fragmentSettings) {
        kind = 0;
        this.target = fragmentSettings;
        this.index = i;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> FragmentSettings.onCacheMenuAction(index, (FragmentSettings) target);
            case 1 -> {
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) target, index);
            }
            default -> {
                SideSheetBehavior.b((SideSheetBehavior) target, index);
            }
        }
    }
}
