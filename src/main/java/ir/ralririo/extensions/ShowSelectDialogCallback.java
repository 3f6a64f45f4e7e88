package ir.ralririo.extensions;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

import ir.tapsell.plus.j00;

/**
 * Forwards BottomDialog show and dismiss events to the two supplied handlers, passing the dialog
 * along.
 */
public final class ShowSelectDialogCallback extends DialogLifecycleCallback<BottomDialog> {
    final j00 onDialogShow;
    final j00 onDialogDismiss;

    public ShowSelectDialogCallback(j00 onDialogShow, j00 onDialogDismiss) {
        this.onDialogShow = onDialogShow;
        this.onDialogDismiss = onDialogDismiss;
    }

    @Override
    public void onDismiss(BottomDialog dialog) {
        // Neither handler is null-checked, so both must be non-null before the dialog fires these
        // events.
        onDialogDismiss.invoke(dialog);
    }

    @Override
    public void onShow(BottomDialog dialog) {
        onDialogShow.invoke(dialog);
    }
}
