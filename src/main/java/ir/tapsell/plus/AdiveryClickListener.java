/*
 * Routes a view click to one of three static z1 methods, chosen by the mode fixed at construction,
 * passing the stored target and the clicked view.
 */
package ir.tapsell.plus;

import android.view.View;

public final class AdiveryClickListener implements View.OnClickListener {
    public final int mode;

    public final com.adivery.sdk.z1 target;

    public AdiveryClickListener(com.adivery.sdk.z1 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                com.adivery.sdk.z1.c(target, v);
                return;
            case 1:
                com.adivery.sdk.z1.a(target, v);
                return;
            // Any mode other than 0 or 1, negatives included, falls through to b.
            default:
                com.adivery.sdk.z1.b(target, v);
                return;
        }
    }
}
