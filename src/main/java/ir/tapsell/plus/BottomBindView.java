/*
 * Binds a custom view into a DialogX bottom dialog, but onBind only checks that the view is
 * non-null.
 */
package ir.tapsell.plus;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomBindView extends OnBindView<BottomDialog> {
    @Override
    public final void onBind(
                             BottomDialog o,
                             View v
    ) {
        // Only the view is checked.
        BottomDialog dialog = o;
        Intrinsics.checkNotNullParameter(v, l02.r(-15593633084420L));
    }

    /**
     * The custom view goes to the OnBindView superclass.
     */
    public BottomBindView(View customView) {
        super(customView);
    }
}
