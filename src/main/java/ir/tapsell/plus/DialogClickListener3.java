/*
 * Handles a click in two steps. First it closes the dialog held by a DialogHolder, if one is set.
 * Then it asks the ActionHolder's exit handler to finish the activity.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogClickListener3 implements View.OnClickListener {
    public final DialogHolder dialogHolder;
    public final ActionHolder actionHolder;

    public DialogClickListener3(DialogHolder dialogHolder, ActionHolder actionHolder) {
        this.dialogHolder = dialogHolder;
        this.actionHolder = actionHolder;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog appCompatDialog = this.dialogHolder.dialog;
        // The dialog may never have been created; skipping dismiss in that case still lets the
        // activity finish below.
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
        }
        ActionHolder actionHolder = this.actionHolder;
        // Both branches call finishActivity, so every type value, known or not, ends the activity
        // the same way.
        switch (actionHolder.type) {
            case 0:
                actionHolder.exitHandler.finishActivity();
                break;
            default:
                actionHolder.exitHandler.finishActivity();
                break;
        }
    }
}
