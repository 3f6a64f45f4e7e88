/*
 * Bridges a SearchView close event to ActivityContent by passing the stored activity to its static
 * clearHighlights helper.
 */
package ir.tapsell.plus;

import androidx.appcompat.widget.SearchView;

import ir.ralririo.presentation.activities.ActivityContent;

public final class ActivityContentListener implements SearchView.OnCloseListener {
    public final ActivityContent content;

    public ActivityContentListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public boolean onClose() {
        // Returning true tells SearchView the close was handled, so its default clear-and-collapse
        // is skipped.
        return ActivityContent.clearHighlights(content);
    }
}
