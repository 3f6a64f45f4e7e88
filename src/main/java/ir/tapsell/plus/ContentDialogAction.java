package ir.tapsell.plus;

import com.kongzue.dialogx.dialogs.BottomDialog;

import ir.ralririo.presentation.activities.ActivityContent;

/**
 * Callback for ActivityContent dialogs, selected by index. Every index expects a BottomDialog
 * except 3, which expects an Integer and unboxes it, so a null argument there throws.
 */
public final class ContentDialogAction implements ResultCallback {
    public final ActivityContent content;
    public final int index;

    public ContentDialogAction(ActivityContent activityContent, int i) {
        this.index = i;
        this.content = activityContent;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return ActivityContent.unregisterBottomDialog(this.content, (BottomDialog) obj);
            case 1:
                return ActivityContent.onQuickSettingsDialogAction(this.content, (BottomDialog) obj);
            case 2:
                return ActivityContent.quickSettingsPanelCallback(this.content, (BottomDialog) obj);
            case 3:
                return ActivityContent.onQuickSettingsIndexChanged(this.content, ((Integer) obj).intValue());
            default:
                return ActivityContent.quickSettingsDialogHandler(this.content, (BottomDialog) obj);
        }
    }
}
