package ir.tapsell.plus;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kongzue.dialogx.dialogs.MessageDialog;

import ir.ralririo.presentation.activities.ActivityContent;

public final class ContentWebViewClient extends WebViewClient {
    public final ActivityContent activity;

    public ContentWebViewClient(ActivityContent activityContent) {
        super();
        this.activity = activityContent;
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        NullChecks.checkParameter(webView, StringDecoder.decode(-15658057593860L));
        NullChecks.checkParameter(sslErrorHandler, StringDecoder.decode(-15679532430340L));
        NullChecks.checkParameter(sslError, StringDecoder.decode(-15713892168708L));
        MessageDialog build = MessageDialog.build();
        build.setTitle(ir.ralririo.R.string.error);
        build.setMessage(ir.ralririo.R.string.ssl_failure);
        build.setOkButton(ir.ralririo.R.string.action_continue, new SslHandlerClickListener(sslErrorHandler, 0));
        build.setCancelButton(ir.ralririo.R.string.action_cancel, new SslCancelListener(sslErrorHandler, this.activity));
        build.show();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        NullChecks.checkParameter(webView, StringDecoder.decode(-15602223019012L));
        NullChecks.checkParameter(webResourceRequest, StringDecoder.decode(-15623697855492L));
        webView.loadUrl(webResourceRequest.getUrl().toString());
        this.activity.getBinding().progress.setVisibility(8);
        this.activity.loadingHandler(true, true);
        return false;
    }
}
