package ir.tapsell.plus;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import ir.ralririo.presentation.activities.ActivityContent;

/**
 * Chrome client of the whole-page web view: hides the loading progress once a page has loaded, and
 * shows a page's fullscreen video over the screen until the page leaves fullscreen.
 */
public final class PageChromeClient extends WebChromeClient {
    public final ActivityContent activity;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    public PageChromeClient(ActivityContent activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            this.activity.getBinding().progress.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one fullscreen view at a time; a second request is turned down at once.
        if (this.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        this.customView = view;
        this.customViewCallback = callback;
        view.setBackgroundColor(0xFF000000);
        ViewGroup decorView = (ViewGroup) this.activity.getWindow().getDecorView();
        decorView.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.activity.getBinding().getRoot().setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onHideCustomView() {
        if (this.customView == null) {
            return;
        }
        ((ViewGroup) this.activity.getWindow().getDecorView()).removeView(this.customView);
        this.customView = null;
        this.activity.getBinding().getRoot().setVisibility(View.VISIBLE);
        WebChromeClient.CustomViewCallback callback = this.customViewCallback;
        this.customViewCallback = null;
        if (callback != null) {
            callback.onCustomViewHidden();
        }
    }
}
