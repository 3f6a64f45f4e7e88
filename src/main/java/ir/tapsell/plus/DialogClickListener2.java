/*
 * Dialog button listener that finishes the activity through its ExitDialogHandler. Mode 0 and
 * every other mode take the same action, and the clicked button index is ignored.
 */
package ir.tapsell.plus;

import android.content.DialogInterface;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    public final ExitDialogHandler handler;
    public final int mode;

    public DialogClickListener2(ExitDialogHandler exitDialogHandler, int i) {
        this.mode = i;
        this.handler = exitDialogHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                this.handler.finishActivity();
                break;
            default:
                this.handler.finishActivity();
                break;
        }
    }
}
