// Stand-in for com.codegames.aparatview.VideoEnabledWebView of the AparatView library, which no
// registry serves. Written from the project's callers: ir/tapsell/plus/FullscreenVideoClient.java
// uses it as a WebView (getSettings, loadUrl) and the script it injects calls
// _VideoEnabledWebView.notifyVideoEnd() when a page's video ends; that leaves fullscreen through
// the WebView's WebChromeClient.
package com.codegames.aparatview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JavascriptBridge(), "_VideoEnabledWebView");
    }

    private final class JavascriptBridge {
        @JavascriptInterface
        public void notifyVideoEnd() {
            post(() -> {
                WebChromeClient client = Build.VERSION.SDK_INT >= 26 ? getWebChromeClient() : null;
                if (client != null) {
                    client.onHideCustomView();
                }
            });
        }
    }
}
