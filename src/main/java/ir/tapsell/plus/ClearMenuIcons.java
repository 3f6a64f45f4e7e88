package ir.tapsell.plus;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnIconChangeCallBack;

import ir.ralririo.R;

/**
 * Icons of the clear-data / clear-cache menu in the settings screen: item 0 clears all data, any
 * other item clears the cache. autoTint lets DialogX tint the icons for light and dark mode.
 */
public final class ClearMenuIcons extends OnIconChangeCallBack<BottomMenu> {
    public ClearMenuIcons(boolean autoTint) {
        super(autoTint);
    }

    @Override
    public int getIcon(BottomMenu dialog, int index, String menuText) {
        return index == 0 ? R.drawable.ic_trash_x : R.drawable.ic_eraser;
    }
}
