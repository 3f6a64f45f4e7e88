package ir.tapsell.plus;

import android.view.View;
import android.widget.EditText;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public final class CopyTextBinder extends OnBindView {
    public final CharSequence text;


    public CopyTextBinder(CharSequence txt, int r) {
        super(r);
        this.text = txt;
    }

    @Override
    public final void onBind(Object dialog, View v) {
        // Both arguments are null-checked before the view is touched. The view must contain
        // copy_edt.
        Intrinsics.checkNotNullParameter((BottomDialog) dialog, StringDecryptor.decrypt(-14528481195012L));
        Intrinsics.checkNotNullParameter(v, StringDecryptor.decrypt(-14558545966084L));

        ((EditText) v.findViewById(ir.ralririo.R.id.copy_edt)).setText(this.text);
    }
}
