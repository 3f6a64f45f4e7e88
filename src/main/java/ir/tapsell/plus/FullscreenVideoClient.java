/*
 * Shows a WebView's custom view in a fullscreen dialog and puts the page back afterward.
 * onShowCustomView takes the FrameLayout the WebView hands over, hides rootLayout and opens a
 * FullscreenVideoDialog over that frame. It then arranges a signal for the end of playback: a
 * VideoView reports to this class, which closes fullscreen on completion. A SurfaceView with
 * JavaScript enabled instead gets a script that calls _VideoEnabledWebView.notifyVideoEnd.
 * onHideCustomView undoes this only while isFullscreen is set, and fullscreenListener is invoked
 * with true after a show and false after a hide.
 */
package ir.tapsell.plus;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.codegames.aparatview.VideoEnabledWebView;

public final class FullscreenVideoClient extends WebChromeClient implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public ConstraintLayout rootLayout;
    public VideoEnabledWebView webView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public io.sentry.android.replay.m fullscreenListener;
    /**
     * Set by onShowCustomView and cleared by onHideCustomView; while it is false a hide does
     * nothing, so repeated hides are harmless.
     */
    public boolean isFullscreen;
    public FullscreenVideoDialog fullscreenDialog;
    public FrameLayout fullscreenContainer;

    @Override
    public final void onCompletion(MediaPlayer mp) {
        Intrinsics.checkNotNullParameter(mp, "mp");
        // Playback reaching its end in a hooked VideoView leaves fullscreen through the same path
        // the WebView uses.
        onHideCustomView();
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        Intrinsics.checkNotNullParameter(mp, "mp");
        // Returning false reports the error as unhandled, leaving the default handling to the
        // player.
        return false;
    }

    @Override
    public final void onHideCustomView() {
        if (isFullscreen) {
            Dialog dialog = fullscreenDialog;
            if (dialog != null) dialog.dismiss();
            fullscreenDialog = null;
            View view = rootLayout;
            // Unlike onShowCustomView, hiding requires rootLayout to be set; checkNotNull throws
            // if it is null.
            Intrinsics.checkNotNull(view);
            // 0 is View.VISIBLE, undoing the INVISIBLE set when fullscreen began.
            view.setVisibility(0);

            CustomViewCallback customViewCallback = this.customViewCallback;

            // Chromium's own callback is not notified here
            if (customViewCallback != null && !StringsKt.contains(customViewCallback.getClass().getName(), ".chromium.", false)) {
                customViewCallback.onCustomViewHidden();
            }
            // All fullscreen state is cleared here so the next onShowCustomView starts fresh and a
            // later hide returns early.
            isFullscreen = false;
            fullscreenContainer = null;
            this.customViewCallback = null;
            io.sentry.android.replay.m m = fullscreenListener;
            if (m != null) {
                m.invoke(Boolean.FALSE);
            }
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        Intrinsics.checkNotNullParameter(mp, "mp");
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        VideoEnabledWebView webView = this.webView;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A view that is not a FrameLayout is ignored: no state changes and the listener is not
        // invoked.
        if (!(view instanceof FrameLayout)) {
            return;
        }
        FrameLayout frameLayout = (FrameLayout) view;
        // The focused child is read before the dialog takes the frame and is used afterward to
        // choose how the end of playback is detected.
        View focusedChild = frameLayout.getFocusedChild();
        this.isFullscreen = true;
        this.fullscreenContainer = frameLayout;
        customViewCallback = callback;
        View view2 = this.rootLayout;

        if (view2 != null) {
            // INVISIBLE hides the page content but keeps its layout space.
            view2.setVisibility(View.INVISIBLE);
        }

        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.getContext()");
        FrameLayout container = fullscreenContainer;
        // fullscreenContainer was assigned just above, so this check only guards the type.
        Intrinsics.checkNotNull(container);
        io.sentry.android.replay.video.d dialogListener = new io.sentry.android.replay.video.d(this, 3);
        fullscreenDialog = new FullscreenVideoDialog(context, container, dialogListener);
        Dialog dialog = fullscreenDialog;

        if (dialog != null) {
            dialog.show();
        }

        Dialog dialog2 = fullscreenDialog;

        if (dialog2 != null) {
            // The key listener is attached after show, on the same dialog instance.
            dialog2.setOnKeyListener(new FullscreenKeyListener(this));
        }

        // For a VideoView, this class receives its prepared, completion and error events;
        // completion closes fullscreen.
        if (focusedChild instanceof VideoView) {
            VideoView videoView = (VideoView) focusedChild;
            videoView.setOnPreparedListener(this);
            videoView.setOnCompletionListener(this);
            videoView.setOnErrorListener(this);
        } else {
            if (webView != null) {
                WebSettings settings = webView.getSettings();
                Intrinsics.checkNotNullExpressionValue(settings, "webView!!.settings");
                // The script is injected only when JavaScript is on and the focused child is a
                // SurfaceView; in every other case no end-of-playback hook is set.
                if (settings.getJavaScriptEnabled() && (focusedChild instanceof SurfaceView)) {
                    // The script takes the first video element and adds one 'ended' listener to
                    // it; comparing against _ytrp_html5_video_last keeps the same element from
                    // getting a second listener.
                    webView.loadUrl("javascript:\n    var _ytrp_html5_video_last;\n    var _ytrp_html5_video = document.getElementsByTagName('video')[0];\n    if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {\n        _ytrp_html5_video_last = _ytrp_html5_video;\n        function _ytrp_html5_video_ended() {\n            _VideoEnabledWebView.notifyVideoEnd();\n        }\n        _ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);\n    }");
                }
            }
        }
        io.sentry.android.replay.m m = fullscreenListener;
        // The listener is invoked last, after the dialog is shown and the playback hooks are in
        // place.
        if (m != null) m.invoke(Boolean.TRUE);
    }

    @Override
    public final void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // requestedOrientation is not used; the call behaves exactly like the two-argument form.
        onShowCustomView(view, callback);
    }
}
