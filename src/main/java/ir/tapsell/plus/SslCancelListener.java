package ir.tapsell.plus;

import android.view.View;
import android.webkit.SslErrorHandler;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import ir.ralririo.presentation.activities.ActivityContent;

/**
 * Cancel button of the SSL error dialog of the content web view: the page is not loaded and the
 * screen closes.
 */
public final class SslCancelListener implements OnDialogButtonClickListener<MessageDialog> {
    public final SslErrorHandler handler;
    public final ActivityContent activity;

    public SslCancelListener(SslErrorHandler handler, ActivityContent activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final boolean onClick(MessageDialog dialog, View v) {
        this.handler.cancel();
        this.activity.finish();
        return false;
    }
}
