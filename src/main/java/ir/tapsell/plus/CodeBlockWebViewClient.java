package ir.tapsell.plus;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Web view client of a code block: tells the owner when the highlighted page has loaded.
 */
public final class CodeBlockWebViewClient extends WebViewClient {
    public final Function0<Unit> onPageFinished;

    public CodeBlockWebViewClient(Function0<Unit> onPageFinished) {
        this.onPageFinished = onPageFinished;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.onPageFinished.invoke();
    }
}
