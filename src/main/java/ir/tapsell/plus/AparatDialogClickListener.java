/*
 * Routes a dialog button click to one of two static handlers on ActivityAparat, chosen by the kind
 * given at construction, so one listener class serves both buttons of a message dialog.
 */
package ir.tapsell.plus;

import android.view.View;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import ir.ralririo.presentation.activities.ActivityAparat;

public final class AparatDialogClickListener
        implements OnDialogButtonClickListener {
    /**
     * Selects the handler: 0 goes to onRetryClick and any other value goes to onCloseClick.
     */
    public final int kind;

    public final ActivityAparat activity;

    public AparatDialogClickListener(ActivityAparat activity, int type) {
        kind = type;
        this.activity = activity;
    }

    @Override
    public final boolean onClick(BaseDialog txt, View v) {
        // The dialog is cast to MessageDialog, so attaching this listener to another dialog type
        // throws ClassCastException. The handler's boolean is returned to the dialog library
        // unchanged.
        return switch (kind) {
            case 0 -> {
                ActivityAparat aparat = this.activity;
                yield ActivityAparat.onRetryClick(aparat, (MessageDialog) txt, v);
            }
            default -> {
                ActivityAparat aparat = this.activity;
                yield ActivityAparat.onCloseClick(aparat, (MessageDialog) txt, v);
            }
        };
    }
}
