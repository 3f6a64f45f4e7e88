/*
 * Adapts the DialogX BottomDialog lifecycle to two Kotlin function values: onShow forwards the
 * dialog to onDialogShow, and onDismiss forwards it to onDialogDismiss. Each callback receives the
 * BottomDialog itself, and whatever it returns is discarded.
 */
package ir.ralririo.extensions;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

import kotlin.jvm.functions.Function1;

public final class ShowSelectDialogCallback extends DialogLifecycleCallback<BottomDialog> {
    final Function1 onDialogShow;
    final Function1 onDialogDismiss;

    public ShowSelectDialogCallback(Function1 onDialogShow, Function1 onDialogDismiss) {
        this.onDialogShow = onDialogShow;
        this.onDialogDismiss = onDialogDismiss;
    }

    @Override
    public void onDismiss(BottomDialog dialog) {
        onDialogDismiss.invoke(dialog);
    }

    @Override
    public void onShow(BottomDialog dialog) {
        onDialogShow.invoke(dialog);
    }
}
