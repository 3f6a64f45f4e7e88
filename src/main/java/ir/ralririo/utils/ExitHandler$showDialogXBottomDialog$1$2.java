/*
 * Lifecycle callback that keeps ExitDialogHandler.bottomDialog pointing at the bottom dialog while
 * it is shown and resets that static field to null on dismissal.
 */
package ir.ralririo.utils;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

import ir.tapsell.plus.ExitDialogHandler;

public final class ExitHandler$showDialogXBottomDialog$1$2 extends DialogLifecycleCallback<BottomDialog> {
    @Override
    public void onDismiss(BottomDialog dialog) {
        ExitDialogHandler.bottomDialog = null;
    }

    @Override
    public void onShow(BottomDialog dialog) {
        ExitDialogHandler.bottomDialog = dialog;
    }
}
