/*
 * Routes one platform back-invoked event to a target chosen by kind. Kind 0 calls
 * handleBackInvoked on a BackCallback, kind 1 passes a Supplier2 to
 * OnBackPressedDispatcher.Api33Impl.a, and any other kind runs a Runnable.
 */
package ir.tapsell.plus;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

public final class BackInvokedCallbackWrapper implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedCallbackWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        // The target must have the type its kind expects, or the cast throws ClassCastException
        // when back is invoked.
        switch (kind) {
            case 0:
                ((BackCallback) target).handleBackInvoked();
                return;
            case 1:
                OnBackPressedDispatcher.Api33Impl.a((Supplier2) target);
                return;
            default:
                ((Runnable) target).run();
                return;
        }
    }
}
