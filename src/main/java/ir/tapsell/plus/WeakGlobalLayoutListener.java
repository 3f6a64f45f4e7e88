/*
 * Global layout listener that forwards each callback to a listener held only weakly, so
 * registering it on a view tree does not keep that listener alive. Once the listener has been
 * collected, the next layout pass removes this wrapper from the view's observer, provided the view
 * and a live observer still exist.
 */
package ir.tapsell.plus;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakGlobalLayoutListener extends ViewTreeListenerBase implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference listenerRef;

    public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        super(view);
        this.listenerRef = new WeakReference(onGlobalLayoutListener);
    }

    /**
     * Registers this wrapper, not the wrapped listener, so onGlobalLayout can notice when the
     * listener is gone.
     */
    public final void attachTo(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnGlobalLayoutListener(this);
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) this.listenerRef.get();
        if (onGlobalLayoutListener != null) {
            onGlobalLayoutListener.onGlobalLayout();
            return;
        }
        // The wrapped listener was collected; detach from the view's observer if it is still alive.
        View view = (View) ((WeakReference) this.viewRef).get();
        ViewTreeObserver aliveObserver = null;
        if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // ViewTreeObserver throws IllegalStateException when used after it stops being alive,
            // so removal is attempted only on an alive observer.
            if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                aliveObserver = viewTreeObserver;
            }
        }
        if (aliveObserver != null) {
            aliveObserver.removeOnGlobalLayoutListener(this);
        }
    }
}
