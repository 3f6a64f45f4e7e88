/*
 * Click listener that reads the selection type stored in the clicked view's tag and passes it to
 * the picker's a method.
 */
package ir.tapsell.plus;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {
    public final com.google.android.material.timepicker.m picker;

    public SelectionClickListener(com.google.android.material.timepicker.m picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View v) {
        // The view must carry an Integer tag under selection_type, since a missing tag fails when
        // it is unboxed.
        int selectionByInputMode = ((Integer) v.getTag(com.google.android.material.R.id.selection_type)).intValue();
        this.picker.a(selectionByInputMode);
    }
}
