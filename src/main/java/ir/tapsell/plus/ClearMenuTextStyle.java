package ir.tapsell.plus;

import androidx.fragment.app.Fragment;

import com.google.android.material.color.MaterialColors;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor;
import com.kongzue.dialogx.util.TextInfo;

/**
 * Text of the clear-data / clear-cache menu in the settings screen: item 0 (clear all data, which
 * cannot be undone) is drawn in the theme's error colour; the other items keep the default style.
 */
public final class ClearMenuTextStyle extends MenuItemTextInfoInterceptor<BottomMenu> {
    public final Fragment fragment;

    public ClearMenuTextStyle(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public TextInfo menuItemTextInfo(BottomMenu dialog, int index, String menuText) {
        if (index != 0) {
            return null;
        }
        int color = MaterialColors.getColor(this.fragment.requireContext(),
                com.google.android.material.R.attr.colorError, 0xFFB3261E);
        return new TextInfo().setFontColor(color);
    }
}
