package ir.tapsell.plus;

import com.kongzue.dialogx.interfaces.DialogXStyle;

public final class MaterialYouBottomDialogStyle extends DialogXStyle.BottomDialogRes {
    public MaterialYouBottomDialogStyle(DialogXStyle dialogXStyle) {
        dialogXStyle.super();
    }

    @Override
    public final float overrideBottomDialogMaxHeight() {
        return 0.6f;
    }

    @Override
    public final int overrideDialogLayout(boolean light) {
        return light ? com.kongzue.dialogxmaterialyou.R.layout.layout_dialogx_bottom_material_you : com.kongzue.dialogxmaterialyou.R.layout.layout_dialogx_bottom_material_you_dark;
    }

    @Override
    public final int overrideMenuDividerDrawableRes(boolean light) {
        return light ? com.kongzue.dialogx.R.drawable.rect_dialogx_material_menu_split_divider : com.kongzue.dialogx.R.drawable.rect_dialogx_material_menu_split_divider_night;
    }

    @Override
    public final int overrideMenuDividerHeight(boolean light) {
        return 1;
    }

    @Override
    public final int overrideMenuItemLayout(boolean light, int i, int i2, boolean z2) {
        return 0;
    }

    @Override
    public final int overrideMenuTextColor(boolean light) {
        return light ? com.kongzue.dialogx.R.color.black90 : com.kongzue.dialogx.R.color.white90;
    }

    @Override
    public final int overrideMultiSelectionImage(boolean light, boolean selected) {
        return selected ? com.kongzue.dialogx.R.mipmap.img_dialogx_bottom_menu_material_item_multi_selection : com.kongzue.dialogx.R.mipmap.img_dialogx_bottom_menu_material_item_non_multi_select;
    }

    @Override
    public final int overrideSelectionImage(boolean light, boolean selected) {
        return selected ? com.kongzue.dialogx.R.mipmap.img_dialogx_bottom_menu_material_item_selection : com.kongzue.dialogx.R.mipmap.img_dialogx_bottom_menu_material_item_non_select;
    }

    @Override
    public final int overrideSelectionMenuBackgroundColor(boolean light) {
        return 0;
    }

    @Override
    public final boolean selectionImageTint(boolean light) {
        return false;
    }

    @Override
    public final boolean touchSlide() {
        return true;
    }
}
