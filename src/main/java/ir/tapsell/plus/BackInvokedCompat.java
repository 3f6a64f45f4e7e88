/*
 * Registers at most one OnBackInvokedCallback per instance, wrapping a BackCallback, on the
 * dispatcher found from a view, and later removes it. The callback field links the two calls, so
 * unregisterCallback removes whatever registerCallback last stored.
 */
package ir.tapsell.plus;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

import java.util.Objects;

public class BackInvokedCompat {

    /**
     * Holds the callback currently registered; null means none, which is the only state in which
     * registerCallback does anything.
     */
    public OnBackInvokedCallback callback;


    /**
     * Each call makes a new BackInvokedCallbackWrapper; a null BackCallback fails at once with
     * NullPointerException from Objects.requireNonNull.
     */
    public OnBackInvokedCallback createCallback(BackCallback callback) {
        Objects.requireNonNull(callback);
        return new BackInvokedCallbackWrapper(callback, 0);
    }



    @DoNotInline
    public void registerCallback(@NonNull BackCallback callback, @NonNull View container, boolean overlay) {
        // Returning early stops a second registration from adding a duplicate until
        // unregisterCallback clears the field.
        if (this.callback != null) return;
        final OnBackInvokedDispatcher dispatcher = container.findOnBackInvokedDispatcher();
        // With no dispatcher found, nothing is registered and the field stays null.
        if (dispatcher == null) return;
        // Overlay callbacks get PRIORITY_OVERLAY so the dispatcher invokes them ahead of those at
        // PRIORITY_DEFAULT.
        final int priority = overlay ?
                OnBackInvokedDispatcher.PRIORITY_OVERLAY : OnBackInvokedDispatcher.PRIORITY_DEFAULT;

        // The field is assigned inside the call so the same object can later be handed to
        // unregisterOnBackInvokedCallback.
        dispatcher.registerOnBackInvokedCallback(priority, this.callback = createCallback(callback));
    }

    @DoNotInline
    public void unregisterCallback(@NonNull View container) {
        OnBackInvokedDispatcher dispatcher = container.findOnBackInvokedDispatcher();
        if (dispatcher == null) return;
        dispatcher.unregisterOnBackInvokedCallback(callback);
        // Clearing the field lets a later registerCallback register again.
        callback = null;
    }

}
