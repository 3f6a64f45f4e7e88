package ir.tapsell.plus;

import android.view.View;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

/**
 * OK button of the DialogX exit prompts: kind 0 the BottomDialog, kind 1 the MessageDialog. Both
 * close the screen; returning false lets the dialog dismiss itself.
 */
public final class ExitButtonListener implements OnDialogButtonClickListener {
    public final ExitDialogHandler handler;
    public final int kind;

    public ExitButtonListener(ExitDialogHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final boolean onClick(BaseDialog dialog, View view) {
        this.handler.finishActivity();
        return false;
    }
}
