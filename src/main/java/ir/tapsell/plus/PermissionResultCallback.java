/*
 * Routes an activity result to ActivityPermissions. Type 0 passes the result map of a permission
 * request to onPermissionsResult; any other type passes an ActivityResult to onSettingsResult.
 */
package ir.tapsell.plus;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ir.ralririo.presentation.activities.ActivityPermissions;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    /**
     * Must match the launcher this callback is registered with, because onActivityResult casts the
     * result to the type its branch expects.
     */
    public final int callbackType;
    public final ActivityPermissions permissions;

    public PermissionResultCallback(ActivityPermissions activityPermissions, int i) {
        this.callbackType = i;
        this.permissions = activityPermissions;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.callbackType) {
            case 0:
                ActivityPermissions.onPermissionsResult(this.permissions, (Map) obj);
                return;
            default:
                ActivityPermissions.onSettingsResult(this.permissions, (ActivityResult) obj);
                return;
        }
    }
}
