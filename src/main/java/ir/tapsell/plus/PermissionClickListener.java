/*
 * One click listener class serves two buttons of ActivityPermissions. An actionId of 0 calls
 * onGrantClicked and any other value calls onCancelClicked, each with the activity and the clicked
 * view.
 */
package ir.tapsell.plus;

import android.view.View;

import ir.ralririo.presentation.activities.ActivityPermissions;

public final class PermissionClickListener implements View.OnClickListener {
    public final int actionId;
    public final ActivityPermissions permissionsActivity;

    public PermissionClickListener(ActivityPermissions activityPermissions, int i) {
        this.actionId = i;
        this.permissionsActivity = activityPermissions;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0, such as 1 or -1, goes to the cancel handler.
        switch (this.actionId) {
            case 0:
                ActivityPermissions.onGrantClicked(this.permissionsActivity, view);
                return;
            default:
                ActivityPermissions.onCancelClicked(this.permissionsActivity, view);
                return;
        }
    }
}
