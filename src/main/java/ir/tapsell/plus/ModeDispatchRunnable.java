/*
 * Runs one of two static z1 calls on the stored target, chosen by the mode fixed at construction.
 */
package ir.tapsell.plus;

import com.adivery.sdk.z1;

public final class ModeDispatchRunnable implements Runnable {
    public final int mode;
    public final z1 target;

    public ModeDispatchRunnable(z1 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                z1.g(this.target);
                break;
            // Every nonzero mode takes this branch, not only mode 1.
            default:
                z1.f(this.target);
                break;
        }
    }
}
