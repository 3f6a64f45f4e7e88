/*
 * Routes a long click by type: 0 passes it to the DragStartHelper in target, and any other value
 * goes to FragmentSettings.onVersionLongClick with target as the fragment. target must match the
 * type or the cast fails.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.core.view.DragStartHelper;

import ir.ralririo.presentation.fragments.FragmentSettings;

public final class LongClickAdapter implements View.OnLongClickListener {
    public final Object target;
    public final int type;

    public LongClickAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                return ((DragStartHelper) this.target).onLongClick(view);
            default:
                return FragmentSettings.onVersionLongClick((FragmentSettings) this.target, view);
        }
    }
}
