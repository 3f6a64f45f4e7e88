package ir.tapsell.plus;

import android.content.DialogInterface;

/**
 * Positive button of the exit AlertDialog (kind 0) and of the Material exit dialog (kind 1): both
 * close the screen.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final ExitDialogHandler handler;
    public final int kind;

    public ExitClickListener(ExitDialogHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.handler.finishActivity();
    }
}
