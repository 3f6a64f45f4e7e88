/*
 * Click listener that routes a tap inside a bottom dialog to one of ActivityContent's static
 * quick-settings handlers. Each handler gets the dialog, the activity and the clicked view.
 * Because the action is fixed at construction, each instance stays bound to a single action.
 */
package ir.tapsell.plus;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

import ir.ralririo.presentation.activities.ActivityContent;

/**
 * One listener type serves three quick-settings actions, chosen by kind: 0 share, 1 jump up. Any
 * value other than 0 or 1 jumps down.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Passed to every handler along with the activity, so the handler can work on the dialog that
     * owns the tapped view.
     */
    public final BottomDialog dialog;
    public final ActivityContent activity;

    public DialogClickListener(BottomDialog bottomDialog, ActivityContent activity, int i) {
        this.kind = i;
        this.dialog = bottomDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityContent.shareFromQuickSettings(this.dialog, this.activity, view);
                return;
            case 1:
                ActivityContent.jumpUpFromQuickSettings(this.dialog, this.activity, view);
                return;
            default:
                ActivityContent.jumpDownFromQuickSettings(this.dialog, this.activity, view);
                return;
        }
    }
}
