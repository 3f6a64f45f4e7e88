package ir.tapsell.plus;

import android.view.View;

/**
 * Start and end actions of the code-block fade: kind 1 shows the view (the web view), any other
 * kind removes it from the layout (the shimmer).
 */
public final class CodeBlockFadeAction implements Runnable {
    public final View view;
    public final int kind;

    public CodeBlockFadeAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            this.view.setVisibility(View.VISIBLE);
        } else {
            this.view.setVisibility(View.GONE);
        }
    }
}
