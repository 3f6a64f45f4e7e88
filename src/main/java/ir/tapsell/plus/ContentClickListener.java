/*
 * Sends a click to one static ActivityContent action, picked by the actionId fixed at
 * construction. Each action gets the stored activity, the args array and the clicked view. The two
 * constructors set the same three fields and differ only in parameter order.
 */
package ir.tapsell.plus;

import android.view.View;

import ir.ralririo.presentation.activities.ActivityContent;

public final class ContentClickListener implements View.OnClickListener {
    public final String[] args;
    public final ActivityContent activity;
    public final int actionId;

    public ContentClickListener(ActivityContent activity, String[] args, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
        this.args = args;
    }

    @Override
    public final void onClick(View view) {
        // The same args array reaches every action unchanged, and its length is never checked
        // here.
        String[] strArr = this.args;
        // Every actionId outside 0 to 8, negatives included, falls through to
        // openPageWithFlag.
        switch (this.actionId) {
            // For example, actionId 4 goes to dialNumber. Some actions take the activity first and
            // args second, and others take the reverse, so keep each call's argument order when
            // editing.
            case 0:
                ActivityContent.openCustomTab(strArr, this.activity, view);
                break;
            case 1:
                ActivityContent.openPageById(this.activity, strArr, view);
                break;
            case 2:
                ActivityContent.openBottomDialogWithText(strArr, this.activity, view);
                break;
            case 3:
                ActivityContent.openMessageDialog(strArr, this.activity, view);
                break;
            case 4:
                ActivityContent.dialNumber(this.activity, strArr, view);
                break;
            case 5:
                ActivityContent.sendSms(this.activity, strArr, view);
                break;
            case 6:
                ActivityContent.sendEmail(this.activity, strArr, view);
                break;
            case 7:
                ActivityContent.openComponent(this.activity, strArr, view);
                break;
            case 8:
                ActivityContent.openMenuPage(this.activity, strArr, view);
                break;
            default:
                ActivityContent.openPageWithFlag(this.activity, strArr, view);
                break;
        }
    }

    /**
     * Sets the same fields as the first constructor; only the order of args and activity in the
     * parameter list differs.
     */
    public ContentClickListener(String[] args, ActivityContent activity, int actionId) {
        this.actionId = actionId;
        this.args = args;
        this.activity = activity;
    }
}
