package ir.tapsell.plus;

import android.view.View;

import ir.ralririo.presentation.activities.ActivityContent;

/**
 * One class serves many click handlers. actionId selects the ActivityContent method that receives
 * the activity, args and the clicked view.
 */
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
        String[] strArr = this.args;
        // Every actionId outside 0 to 8, negatives included, falls through to
        // onLoadContentsClick39.
        switch (this.actionId) {
            case 0:
                ActivityContent.onLinkClick(this.activity, strArr, view);
                break;
            case 1:
                ActivityContent.onLoadContentsClick41(this.activity, strArr, view);
                break;
            case 2:
                ActivityContent.openBottomDialog(this.activity, strArr, view);
                break;
            case 3:
                ActivityContent.onLoadContentsClick27(this.activity, strArr, view);
                break;
            case 4:
                ActivityContent.loadContentsFirstHandler(this.activity, strArr, view);
                break;
            case 5:
                ActivityContent.onPartOptionClick(this.activity, strArr, view);
                break;
            case 6:
                ActivityContent.onLoadContentsClick33(this.activity, strArr, view);
                break;
            case 7:
                ActivityContent.loadContentsSecondHandler(this.activity, strArr, view);
                break;
            case 8:
                ActivityContent.onLoadContentsClick37(this.activity, strArr, view);
                break;
            default:
                ActivityContent.onLoadContentsClick39(this.activity, strArr, view);
                break;
        }
    }

    /**
     * Sets the same fields as the other constructor. Only the parameter order differs, so equal
     * values behave identically.
     */
    public ContentClickListener(String[] args, ActivityContent activity, int actionId) {
        this.actionId = actionId;
        this.args = args;
        this.activity = activity;
    }
}
