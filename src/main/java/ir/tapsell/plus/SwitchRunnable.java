/*
 * Defers a call on a v0 receiver with a string argument: mode 0 runs v0.a, and any other mode runs
 * v0.b.
 */
package ir.tapsell.plus;

public final class SwitchRunnable implements Runnable {
    public final int mode;
    public final String argument;
    public final com.adivery.sdk.v0 target;

    public SwitchRunnable(com.adivery.sdk.v0 receiver, String arg, int mode) {
        this.mode = mode;
        this.target = receiver;
        this.argument = arg;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                com.adivery.sdk.v0.a(this.target, this.argument);
                return;
            }
            // Any mode other than 0, for example 1 or -3, takes this branch.
            default:
                com.adivery.sdk.v0.b(this.target, this.argument);
        }
    }
}
