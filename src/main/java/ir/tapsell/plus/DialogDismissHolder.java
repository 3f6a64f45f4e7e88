/*
 * Pairs a FinishRunnable with an AlertDialog in a zabw subclass; both references are final and set
 * once, after zabw's no-argument constructor runs.
 */
package ir.tapsell.plus;

import android.app.AlertDialog;
import android.app.Dialog;

import com.google.android.gms.common.api.internal.zabw;

public final class DialogDismissHolder extends zabw {
    public final FinishRunnable finishRunnable;

    public final Dialog dialog;

    public DialogDismissHolder(FinishRunnable finishRunnable, AlertDialog dialog2) {
        super();
        this.finishRunnable = finishRunnable;
        dialog = dialog2;
    }
}
