/*
 * ResultCallback that forwards a BottomDialog to one of four static FragmentSettings handlers,
 * chosen by index, and returns whatever that handler returns.
 */
package ir.tapsell.plus;

import com.kongzue.dialogx.dialogs.BottomDialog;

import ir.ralririo.presentation.fragments.FragmentSettings;

public final class SettingsDialogAction implements ResultCallback {
    public final FragmentSettings settings;
    public final int index;

    /**
     * The index comes first. 0 to 2 have their own case, and every other value calls
     * onFontDialogDismissed.
     */
    public SettingsDialogAction(int i, FragmentSettings fragmentSettings) {
        this.index = i;
        this.settings = fragmentSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return FragmentSettings.onThemeDialogShown(this.settings, (BottomDialog) obj);
            case 1:
                return FragmentSettings.onThemeDialogDismissed(this.settings, (BottomDialog) obj);
            case 2:
                return FragmentSettings.onFontDialogShown(this.settings, (BottomDialog) obj);
            default:
                return FragmentSettings.onFontDialogDismissed(this.settings, (BottomDialog) obj);
        }
    }
}
