/*
 * End-icon delegate whose cleanup depends on a kind number. Kind 0 removes the end icon's
 * long-click listener from both the layout field and the button; every other kind does nothing.
 */
package ir.tapsell.plus;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleanupTask extends EndIconDelegate {

    public final int kind;

    public EndIconCleanupTask(EndCompoundLayout layout, int i) {
        super(layout);
        this.kind = i;
    }

    @Override
    public void cleanup() {
        int i = this.kind;
        EndCompoundLayout layout = this.endLayout;
        switch (i) {
            case 0:
                // The layout's stored listener is cleared as well as the listener on the view.
                layout.endIconLongClickListener = null;
                CheckableImageButton checkableImageButton = layout.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                HeaderUtils.setIconOnLongClickListener(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}
