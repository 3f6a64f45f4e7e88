/*
 * A WebView subclass that can be inflated from XML; its single constructor passes default style 0
 * and then requires a non-null context.
 */
package ir.ralririo.libs.syntax;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class SyntaxHighlightWebView extends WebView {

    public SyntaxHighlightWebView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
