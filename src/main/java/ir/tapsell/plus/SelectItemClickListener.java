package ir.tapsell.plus;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

import kotlin.jvm.functions.Function1;

/**
 * Item clicks of the select dialog (UiHelper.showSelectDialog): passes the clicked index on, then
 * closes the menu when dismissOnClick is set. Otherwise the menu stays open and moves its
 * selection to the clicked item, so a choice can be previewed (the font pickers).
 */
public final class SelectItemClickListener implements OnMenuItemClickListener<BottomMenu> {
    public final boolean dismissOnClick;
    public final Function1<? super Integer, ?> onItemClick;

    public SelectItemClickListener(boolean dismissOnClick, Function1<? super Integer, ?> onItemClick) {
        this.dismissOnClick = dismissOnClick;
        this.onItemClick = onItemClick;
    }

    @Override
    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
        this.onItemClick.invoke(index);
        // DialogX keeps the menu open when this returns true.
        return !this.dismissOnClick;
    }
}
