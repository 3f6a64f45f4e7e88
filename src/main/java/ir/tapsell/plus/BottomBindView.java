package ir.tapsell.plus;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public final class BottomBindView extends OnBindView {
    @Override
    public final void onBind(
                             Object o,
                             View v
    ) {
        // Throws ClassCastException if o is not a BottomDialog. Only the view is checked after
        // that.
        BottomDialog dialog = (BottomDialog) o;
        Check.paramNotNull(v, EncodedStrings.decode(-15593633084420L));
    }

    public BottomBindView(View customView) {
        super(customView);
    }
}
