/*
 * Fills the custom layout of a bottom dialog by putting the text given at construction into its
 * copy_edt EditText; the layout resource id goes to OnBindView.
 */
package ir.tapsell.plus;

import android.view.View;
import android.widget.EditText;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import kotlin.jvm.internal.Intrinsics;

public final class CopyTextBinder extends OnBindView<BottomDialog> {
    public final CharSequence text;


    public CopyTextBinder(CharSequence txt, int r) {
        super(r);
        this.text = txt;
    }

    @Override
    public final void onBind(BottomDialog dialog, View v) {
        // Both checks take their parameter names from l02.r, so a null dialog or view throws
        // NullPointerException before the view lookup.
        Intrinsics.checkNotNullParameter(dialog, l02.r(-14528481195012L));
        Intrinsics.checkNotNullParameter(v, l02.r(-14558545966084L));

        ((EditText) v.findViewById(ir.ralririo.R.id.copy_edt)).setText(this.text);
    }
}
