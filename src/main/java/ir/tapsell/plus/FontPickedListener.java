package ir.tapsell.plus;

import ir.ralririo.databinding.QuickSettingsBinding;
import ir.ralririo.presentation.activities.ActivityContent;

import java.util.List;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;

/**
 * Item click of the quick-settings font picker: applies the font at the picked index. Kind 0 is
 * the only one ActivityContent uses.
 */
public final class FontPickedListener implements Function1<Object, Unit> {
    public final ActivityContent activity;
    public final EnumEntries<ContentFont> fontFamilies;
    public final QuickSettingsBinding dialogBinding;
    public final List<String> fontsTitle;
    public final int kind;

    public FontPickedListener(ActivityContent activity, EnumEntries<ContentFont> fontFamilies, QuickSettingsBinding dialogBinding,
              List<String> fontsTitle, int kind) {
        this.activity = activity;
        this.fontFamilies = fontFamilies;
        this.dialogBinding = dialogBinding;
        this.fontsTitle = fontsTitle;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object index) {
        ActivityContent.applyFontFamily(this.activity, this.fontFamilies, this.dialogBinding, this.fontsTitle,
                ((Integer) index).intValue());
        return Unit.INSTANCE;
    }
}
