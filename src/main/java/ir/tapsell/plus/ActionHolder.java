package ir.tapsell.plus;

import android.view.View;

import com.marcoscg.dialogsheet.DialogSheet;

/**
 * Positive button of the exit dialog sheets: kind 0 DialogSheet, kind 1 DialogSheet2. Both close
 * the screen.
 */
public final class ActionHolder implements DialogSheet.OnPositiveClickListener {
    public final ExitDialogHandler handler;
    public final int kind;

    public ActionHolder(ExitDialogHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.handler.finishActivity();
    }
}
