/*
 * Implements three callback interfaces for the settings fragment, and forwards each callback to a
 * static fragment handler. One instance can therefore act as a setting listener, an activity
 * result callback or a bottom menu listener. The type fixed at construction matters only for
 * setting changes.
 */
package ir.tapsell.plus;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

import ir.ralririo.presentation.fragments.FragmentSettings;

public final class SettingsDialogListener implements SettingChangeListener, ActivityResultCallback, OnMenuItemClickListener {
    public final int type;
    public final FragmentSettings settings;

    public SettingsDialogListener(int type, FragmentSettings fragmentSettings) {
        this.type = type;
        this.settings = fragmentSettings;
    }

    @Override
    public void onSettingChanged(float textSize, int which) {
        // Type 0 goes to the display handler and type 3 to the font handler. Every other type,
        // including 1 and 2, goes to the shared handler.
        switch (this.type) {
            case 0:
                FragmentSettings.onDisplayExpansionUpdated(this.settings, textSize, which);
                return;
            case 3:
                FragmentSettings.onFontExpansionUpdated(this.settings, textSize, which);
                return;
            default:
                FragmentSettings.onEtcExpansionUpdated(this.settings, textSize, which);
                return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // The cast assumes a launcher whose results are ActivityResult objects; any other type
        // throws ClassCastException.
        FragmentSettings.onPermissionResult(this.settings, (ActivityResult) result);
    }

    @Override
    public boolean onClick(Object dialog, CharSequence text, int index) {
        // The handler's boolean is returned to the menu unchanged.
        return FragmentSettings.onCacheMenuItemSelected(this.settings, (BottomMenu) dialog, text, index);
    }
}
