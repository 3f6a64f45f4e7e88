/*
 * Builds and shows a platform alert dialog from the stored message when run, titling it by the
 * error flag and choosing its buttons by the neutral-only flag.
 */
package ir.tapsell.plus;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

public final class AlertDialogRunnable implements Runnable {
    public final Context context;
    public final boolean isError;
    public final String message;
    public final boolean neutralOnly;

    public AlertDialogRunnable(Context context, String message, boolean isError, boolean neutralOnly) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.neutralOnly = neutralOnly;
    }

    @Override
    public final void run() {
        zzt.zzp();
        AlertDialog.Builder builder = zzs.zzF(this.context);
        builder.setMessage(this.message);
        if (this.isError) {
            builder.setTitle("Error");
        } else {
            builder.setTitle("Info");
        }
        // With neutralOnly set, the dialog gets only a Dismiss button; otherwise it gets a "Learn
        // More" positive button whose listener is built around this runnable, plus a negative
        // Dismiss button.
        if (this.neutralOnly) {
            builder.setNeutralButton("Dismiss", null);
        } else {
            builder.setPositiveButton("Learn More", new bc1(this, 2));
            builder.setNegativeButton("Dismiss", null);
        }
        builder.create().show();
    }
}
