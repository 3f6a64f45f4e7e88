/*
 * Builds and shows an AlertDialog for PopupDialogActivity. Texts and an action list are read
 * through dialogActivity.a, and the dialog gets a title, a message and up to three action buttons.
 * Optional labelled text inputs go into a vertical layout, and the finished builder is handed to
 * FinishRunnable on the UI thread. alertActivity is the Context for the builder and every view,
 * while several of dialogActivity's fields are filled in along the way.
 */
package ir.tapsell.plus;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldanix.sdk.Constants;
import com.seldanix.sdk.activities.PopupDialogActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class PopupDialogBuilder extends BaseInitializer {
    public final PopupDialogActivity dialogActivity;
    public final PopupDialogActivity alertActivity;

    public PopupDialogBuilder(PopupDialogActivity popupDialogActivity, PopupDialogActivity popupAlertActivity) {
        dialogActivity = popupDialogActivity;
        alertActivity = popupAlertActivity;
    }

    @Override
    public final void initialize(Context context) {
        PopupDialogActivity popupAlertActivity = alertActivity;
        AlertDialog.Builder builder = new AlertDialog.Builder(popupAlertActivity);
        String str = "";
        String title = dialogActivity.a.e(Constants.a(str), null);
        String message = dialogActivity.a.e(Constants.a(str), null);
        String customTitle = dialogActivity.a.e(Constants.a(str), null);
        String customMessage = dialogActivity.a.e(Constants.a(str), null);
        dialogActivity.a.e(Constants.a(str), null);
        dialogActivity.a.e(Constants.a(str), null);
        JsonArrayList actions = dialogActivity.a.h(Constants.a(str));
        // If both title and message come back null, the whole set of reads runs once more and
        // replaces all four texts and the actions.
        if (title == null && message == null) {
            title = dialogActivity.a.e(Constants.a(str), null);
            message = dialogActivity.a.e(Constants.a(str), null);
            customTitle = dialogActivity.a.e(Constants.a(str), null);
            customMessage = dialogActivity.a.e(Constants.a(str), null);
            dialogActivity.a.e(Constants.a(str), null);
            dialogActivity.a.e(Constants.a(str), null);
            actions = dialogActivity.a.h(Constants.a(str));
        }
        int i = 0;
        // A non-empty custom title or message wins, and an empty one counts as absent: customTitle
        // "" with title "Hi" shows "Hi".
        boolean hasCustomTitle = customTitle != null && !customTitle.isEmpty();
        boolean hasCustomMessage = customMessage != null && !customMessage.isEmpty();
        AlertDialog.Builder titledBuilder = builder.setTitle(hasCustomTitle ? customTitle : title);
        if (!hasCustomMessage) {
            customMessage = message;
        }
        titledBuilder.setMessage(customMessage);
        if (actions != null) {
            // The parsed items are cast to an ArrayList of PopupAction.
            Iterator it = ((ArrayList) ItemParser.parseItems(dialogActivity.a, actions)).iterator();
            while (it.hasNext()) {
                PopupAction action = (PopupAction) it.next();
                // Actions of the dialog type get no button.
                if (action.geoInfo.getMode() != AdDisplayMode.DIALOG) {
                    ButtonClickListener listener = new ButtonClickListener(this, 0, context, action);
                    // i counts the buttons made: the first action fills the negative button, the
                    // second the positive and the third the neutral; from the fourth on, a
                    // listener is built but no button is set. Each label is action.appId.
                    i++;
                    if (i == 1) {
                        builder.setNegativeButton(action.appId, listener);
                    } else if (i == 2) {
                        builder.setPositiveButton(action.appId, listener);
                    } else if (i == 3) {
                        builder.setNeutralButton(action.appId, listener);
                    }
                }
            }
        }
        // When no action produced a button, a close button is added so the dialog can still be
        // dismissed.
        if (i == 0) {
            builder.setNegativeButton(com.seldanix.sdk.R.string.seldanix_close_dialog, new CloseClickListener(this, 1));
        }
        builder.setOnCancelListener(new CancelDialogListener(this, 0));
        PopupDialogActivity popupAlertActivity2 = dialogActivity;
        // These two reads default to str rather than null, and the checks below call isEmpty on
        // their results.
        popupAlertActivity2.f = popupAlertActivity2.a.e(Constants.a(str), str);
        popupAlertActivity2.g = popupAlertActivity2.a.e(Constants.a(str), str);
        // For each non-empty prompt, a centred label (gravity 17) and a full-width EditText (-1 is
        // MATCH_PARENT) go into a wrap-content (-2), vertical (orientation 1) layout; the fields
        // go to d and e.
        if (!popupAlertActivity2.f.isEmpty() || !popupAlertActivity2.g.isEmpty()) {
            popupAlertActivity2.c = true;
            LinearLayout linearLayout = new LinearLayout(popupAlertActivity);
            linearLayout.setLayoutParams(new ActionBar.LayoutParams(-2, -2));
            linearLayout.setOrientation(1);
            if (!popupAlertActivity2.f.isEmpty()) {
                TextView textView = new TextView(popupAlertActivity);
                textView.setText(popupAlertActivity2.f);
                textView.setGravity(17);
                popupAlertActivity2.d = new EditText(popupAlertActivity);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
                popupAlertActivity2.d.setLayoutParams(layoutParams);
                popupAlertActivity2.d.setGravity(17);
                linearLayout.addView(textView);
                linearLayout.addView(popupAlertActivity2.d);
            }
            if (!popupAlertActivity2.g.isEmpty()) {
                TextView textView2 = new TextView(popupAlertActivity);
                textView2.setText(popupAlertActivity2.g);
                textView2.setGravity(17);
                popupAlertActivity2.e = new EditText(popupAlertActivity);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -1);
                popupAlertActivity2.e.setLayoutParams(layoutParams2);
                popupAlertActivity2.e.setGravity(17);
                linearLayout.addView(textView2);
                linearLayout.addView(popupAlertActivity2.e);
            }
            builder.setView(linearLayout);
        }
        // runOnUiThread runs FinishRunnable at once when already on the UI thread, and posts it
        // otherwise.
        popupAlertActivity2.runOnUiThread(new FinishRunnable(this, 12, builder, false));
    }
}
