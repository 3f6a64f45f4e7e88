/*
 * WebView client for the content activity that asks the user before continuing past an SSL error
 * and loads followed links inside the same view. The SslErrorHandler is passed to the OK and
 * Cancel listeners, which settle the pending load. Navigation also hides the progress view and
 * calls the activity's loading handler.
 */
package ir.tapsell.plus;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kongzue.dialogx.dialogs.MessageDialog;

import ir.ralririo.presentation.activities.ActivityContent;

import kotlin.jvm.internal.Intrinsics;

public final class ContentWebViewClient extends WebViewClient {
    public final ActivityContent activity;

    public ContentWebViewClient(ActivityContent activityContent) {
        super();
        this.activity = activityContent;
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        Intrinsics.checkNotNullParameter(webView, l02.r(-15658057593860L));
        Intrinsics.checkNotNullParameter(sslErrorHandler, l02.r(-15679532430340L));
        Intrinsics.checkNotNullParameter(sslError, l02.r(-15713892168708L));
        // Neither proceed nor cancel is called here, so the load waits on whatever the dialog
        // button listeners do with the handler.
        MessageDialog build = MessageDialog.build();
        build.setTitle(ir.ralririo.R.string.error);
        build.setMessage(ir.ralririo.R.string.ssl_failure);
        build.setOkButton(ir.ralririo.R.string.action_continue, new DialogClickListener4(sslErrorHandler, 0));
        build.setCancelButton(ir.ralririo.R.string.action_cancel, new SslCancelListener(sslErrorHandler, this.activity));
        build.show();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, l02.r(-15602223019012L));
        Intrinsics.checkNotNullParameter(webResourceRequest, l02.r(-15623697855492L));
        webView.loadUrl(webResourceRequest.getUrl().toString());
        // Visibility 8 is View.GONE, which hides the progress view and takes it out of the layout.
        this.activity.getBinding().progress.setVisibility(8);
        this.activity.loadingHandler(true, true);
        // Returning false leaves the request to the WebView after the explicit loadUrl above.
        return false;
    }
}
