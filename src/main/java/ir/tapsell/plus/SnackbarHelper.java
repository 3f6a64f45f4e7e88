package ir.tapsell.plus;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The snackbar the screens show for prompts and failures: a message and, when both are given, an
 * action text with its listener.
 */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    /**
     * duration is a Snackbar length (-2 indefinite, -1 short, 0 long). mask is the default-argument
     * mask of the call sites; every argument is passed here, so it is not read.
     */
    public static void show(View view, int message, int duration, Integer action, View.OnClickListener listener, int mask) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        if (action != null && listener != null) {
            snackbar.setAction(action, listener);
        }
        snackbar.show();
    }
}
