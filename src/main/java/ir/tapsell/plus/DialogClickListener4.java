/*
 * Sends a dialog button click to one of four handlers picked by the type code fixed at
 * construction, casting the stored target to what that handler needs.
 */
package ir.tapsell.plus;

import android.view.View;
import android.webkit.SslErrorHandler;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import ir.ralririo.presentation.activities.ActivityPDF;
import ir.ralririo.presentation.activities.ActivitySplash;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener4 implements OnDialogButtonClickListener {
    /**
     * Picks the branch in onClick; 0, 1 and 2 have their own cases and every other value takes the
     * default branch.
     */
    public final int type;
    /**
     * Its runtime type must match type: SslErrorHandler for 0, Function0 for 1, ActivityPDF for 2,
     * ActivitySplash otherwise, or the cast throws ClassCastException.
     */
    public final Object target;

    public DialogClickListener4(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onClick(BaseDialog dialog, View v) {
        switch (type) {
            case 0: {
                // The user chose to continue despite the SSL error
                SslErrorHandler handler = (SslErrorHandler) target;
                handler.proceed();
                return true;
            }
            case 1:
                // From this case on, the dialog is also cast to MessageDialog, so a different
                // dialog class fails here.
                return ActivityPDF.onErrorRetryClick((Function0) target, (MessageDialog) dialog, v);
            case 2:
                return ActivityPDF.onErrorCloseClick((ActivityPDF) target, (MessageDialog) dialog, v);
            default:
                // Any type outside 0 to 2, negatives included, ends up here.
                return ActivitySplash.onUnauthorizedDialogButton((ActivitySplash) target, (MessageDialog) dialog, v);

        }
    }

}
