/*
 * Shows an exit confirmation, or exits, as soon as it is constructed, picking the mechanism from
 * the ExitMethod saved in Preferences. The six dialog styles (AppCompat and Material alerts, two
 * dialog sheets, DialogX message and bottom dialogs) pass this handler to their positive-button
 * listeners and pair it with a cancel-style button. Toast and SnackBarDoubleTap need a second
 * press within 2000 ms, tracked in the static exitPending flag. SnackBar exits from its action
 * button, and any other method finishes at once. The static fields outlive any one handler, so
 * their values carry over between constructions.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.util.TextInfo;
import com.marcoscg.dialogsheet.DialogSheet;
import com.marcoscg.dialogsheet.DialogSheet2;

import ir.ralririo.App;
import ir.ralririo.R;
import ir.ralririo.utils.ExitHandler$showDialogXBottomDialog$1$2;
import ir.ralririo.utils.ExitHandler$showDialogXMessage$1$2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogHandler {
    /**
     * While non-null, a MessageDialogX request dismisses this dialog and returns instead of
     * showing another; nothing in this class assigns it.
     */
    public static MessageDialog messageDialog;
    /**
     * Plays the same role as messageDialog for the BottomDialogX mode, and is likewise only read
     * here.
     */
    public static BottomDialog bottomDialog;
    // Set after the first back press in the double-tap exit modes.
    public static boolean exitPending;
    public final Activity activity;

    /**
     * Only activity and context are null-checked; coordinatorLayout is read only by the two
     * snackbar modes.
     */
    public ExitDialogHandler(FragmentActivity activity, Context context, CoordinatorLayout coordinatorLayout) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(context, "context");
        this.activity = activity;
        ArrayList items = App.items;
        // The method is read on every construction, so a changed preference takes effect for the
        // next handler.
        ExitMethod exitMethod = Preferences.getInstance().getExitMethod();
        switch (exitMethod) {
            case AlertDialog: {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.exit);
                builder.setMessage(R.string.exit_message);
                builder.setNegativeButton(R.string.exit_neg, null);
                builder.setPositiveButton(R.string.exit_pos, new DialogClickListener2(this, 0));
                builder.show();
                return;
            }
            case MaterialDialog: {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                // Apart from this icon, the Material variant matches the AppCompat one; its
                // listener is created with 1 instead of 0.
                builder.setIcon(ir.solvetro.tablericons.a.d);
                builder.setTitle(R.string.exit);
                builder.setMessage(R.string.exit_message);
                builder.setNegativeButton(R.string.exit_neg, null);
                builder.setPositiveButton(R.string.exit_pos, new DialogClickListener2(this, 1));
                builder.show();
                return;
            }
            case DialogSheet: {
                DialogSheet sheet = new DialogSheet(context, false);
                sheet.setTitle(R.string.exit);
                sheet.setMessage(R.string.exit_message);
                sheet.setNegativeButton(R.string.exit_neg);
                sheet.setPositiveButton(R.string.exit_pos, new ActionHolder(this, 0));
                sheet.show();
                return;
            }
            case DialogSheet2: {
                // DialogSheet2 is held through a DialogSheet variable, so it is configured with
                // the same calls as the case above.
                DialogSheet sheet = new DialogSheet2(context, true);
                sheet.setTitle(R.string.exit);
                sheet.setMessage(R.string.exit_message);
                sheet.setNegativeButton(R.string.exit_neg);
                sheet.setPositiveButton(R.string.exit_pos, new ActionHolder(this, 1));
                sheet.show();
                return;
            }
            case MessageDialogX: {
                // A second MessageDialogX request while one is recorded closes it rather than
                // stacking a new dialog.
                MessageDialog shownDialog = ExitDialogHandler.messageDialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                    return;
                }
                MessageDialog dialog = new MessageDialog(R.string.exit, R.string.exit_message);
                dialog.setOkButton(R.string.exit_pos, new ExitButtonListener(this, 1));
                dialog.setCancelButton(R.string.exit_neg);
                // Under any card style but MIUI, the OK text is tinted with R.color.error.
                if (Preferences.getInstance().getDialogStyle() != CardStyle.MIUI) {
                    dialog.setOkTextInfo(new TextInfo().setFontColor(ContextCompat.getColor(context, R.color.error)));
                }
                dialog.setDialogLifecycleCallback(new ExitHandler$showDialogXMessage$1$2());
                dialog.show();
                return;
            }
            case BottomDialogX: {
                BottomDialog shownDialog = ExitDialogHandler.bottomDialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                    return;
                }
                BottomDialog dialog = new BottomDialog(R.string.exit, R.string.exit_message);
                dialog.setOkButton(R.string.exit_pos, new ExitButtonListener(this, 0));
                dialog.setCancelButton(R.string.exit_neg);
                if (Preferences.getInstance().getDialogStyle() != CardStyle.MIUI) {
                    dialog.setOkTextInfo(new TextInfo().setFontColor(ContextCompat.getColor(context, R.color.error)));
                }
                dialog.setDialogLifecycleCallback(new ExitHandler$showDialogXBottomDialog$1$2());
                dialog.show();
                return;
            }
            case Toast: {
                // A press while exitPending is set exits. The first press only sets the flag and
                // shows a short toast, with a task posted to the main looper that clears the flag
                // 2000 ms later.
                if (exitPending) {
                    finishActivity();
                    return;
                }
                // Example: presses at 0 ms and 1500 ms exit. Presses at 0 ms and 2500 ms each show
                // the toast, because the posted reset cleared the flag at 2000 ms.
                exitPending = true;
                Toast.makeText(context, R.string.exit_toast, 0).show();
                new Handler(Looper.getMainLooper()).postDelayed(() -> exitPending = false, 2000L);
                return;
            }
            case SnackBar:
                // Single-press mode: nothing exits until the snackbar's action button is tapped,
                // which calls finishActivity.
                SnackbarHelper.show(coordinatorLayout, R.string.exit_message, 0, R.string.exit_pos, view -> finishActivity(), 12);
                return;
            // Same two-press rule, shared exitPending flag and 2000 ms reset as the Toast case,
            // but the hint is a snackbar with no action.
            case SnackBarDoubleTap: {
                if (exitPending) {
                    finishActivity();
                    return;
                }
                exitPending = true;
                SnackbarHelper.show(coordinatorLayout, R.string.exit_toast, 0, null, null, 62);
                new Handler(Looper.getMainLooper()).postDelayed(() -> exitPending = false, 2000L);
                return;
            }
            // Any other ExitMethod finishes immediately without asking.
            default:
                finishActivity();
                return;
        }
    }

    public final void finishActivity() {
        this.activity.finish();
    }
}
