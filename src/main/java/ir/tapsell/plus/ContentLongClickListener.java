/*
 * Long-click listener for text views in the content activity. The mode chosen at construction
 * selects which activity handler runs, and that handler's boolean is returned as the consumed
 * flag.
 */
package ir.tapsell.plus;

import android.view.View;
import android.widget.TextView;

import ir.ralririo.presentation.activities.ActivityContent;

public final class ContentLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final ActivityContent activity;
    public final TextView textView;

    public ContentLongClickListener(ActivityContent activityContent, TextView textView, int i) {
        this.mode = i;
        this.activity = activityContent;
        this.textView = textView;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Mode 0 calls the instance tools handler; any other value uses the static
        // copyTextViewOnLongClick.
        switch (this.mode) {
            case 0:
                return this.activity.toolsTextViewLongClicked(this.activity, this.textView, view);
            default:
                return ActivityContent.copyTextViewOnLongClick(this.activity, this.textView, view);
        }
    }
}
