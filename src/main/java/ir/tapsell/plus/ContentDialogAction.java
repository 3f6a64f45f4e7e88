/*
 * Adapts five ActivityContent operations to a single Kotlin Function1, with the operation chosen
 * by the index given at construction. invoke always returns Unit.INSTANCE.
 */
package ir.tapsell.plus;

import com.kongzue.dialogx.dialogs.BottomDialog;

import ir.ralririo.presentation.activities.ActivityContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentDialogAction implements Function1<Object, Unit> {
    public final ActivityContent content;
    /**
     * Index 3 expects an Integer argument, while 0, 1, 2 and every other index expect a
     * BottomDialog. A mismatched argument throws ClassCastException.
     */
    public final int index;

    public ContentDialogAction(ActivityContent activityContent, int i) {
        this.index = i;
        this.content = activityContent;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.index) {
            case 0:
                this.content.unregisterDialogCallback((BottomDialog) obj);
                break;
            case 1:
                this.content.registerThemeDialogCallback((BottomDialog) obj);
                break;
            case 2:
                this.content.unregisterThemeDialogCallback((BottomDialog) obj);
                break;
            case 3:
                ActivityContent.applyTheme(this.content, ((Integer) obj).intValue());
                break;
            default:
                this.content.registerDialogAndEnableBack((BottomDialog) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
