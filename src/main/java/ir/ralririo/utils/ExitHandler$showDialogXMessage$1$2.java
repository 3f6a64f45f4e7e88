/*
 * Lifecycle callback that keeps ExitDialogHandler.messageDialog pointing at the message dialog
 * while it is shown and resets that static field to null on dismissal.
 */
package ir.ralririo.utils;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

import ir.tapsell.plus.ExitDialogHandler;

public final class ExitHandler$showDialogXMessage$1$2 extends DialogLifecycleCallback<MessageDialog> {
    @Override
    public void onDismiss(MessageDialog dialog) {
        ExitDialogHandler.messageDialog = null;
    }

    @Override
    public void onShow(MessageDialog dialog) {
        ExitDialogHandler.messageDialog = dialog;

    }
}
