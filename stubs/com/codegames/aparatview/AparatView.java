// Stand-in for com.codegames.aparatview.AparatView, which no registry serves. Written from the
// project's callers (ActivityAparatBinding.java, ActivityAparat.java): a view inflated from XML
// that plays the Aparat video whose hash setVideoId gets. It shows the Aparat embed page in a
// VideoEnabledWebView and puts the page's fullscreen video over the page while it is shown.
package com.codegames.aparatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class AparatView extends FrameLayout {
    private static final String EMBED_URL = "https://www.aparat.com/video/video/embed/videohash/%s/vt/frame";

    private final VideoEnabledWebView webView;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    public AparatView(Context context) {
        this(context, null);
    }

    public AparatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new VideoEnabledWebView(context);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                customViewCallback = callback;
                webView.setVisibility(INVISIBLE);
                addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            @Override
            public void onHideCustomView() {
                if (customView == null) {
                    return;
                }
                removeView(customView);
                customView = null;
                webView.setVisibility(VISIBLE);
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
            }
        });
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setVideoId(String videoHash) {
        webView.loadUrl(String.format(EMBED_URL, videoHash));
    }

    @Override
    protected void onDetachedFromWindow() {
        webView.stopLoading();
        super.onDetachedFromWindow();
    }
}
