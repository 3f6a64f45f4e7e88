/*
 * When run, sends a "surfaceCreated" event with no arguments to the zzcbl view if kind is 0, and a
 * "surfaceDestroyed" event otherwise.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzcbl;

public final class SurfaceCallbackRunnable implements Runnable {
    public final int kind;
    public final zzcbl surfaceView;

    public SurfaceCallbackRunnable(zzcbl surfaceView, int kind) {
        this.kind = kind;
        this.surfaceView = surfaceView;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        zzcbl view = this.surfaceView;
        switch (kind) {
            case 0: {
                String[] args = new String[0];
                int ignored = zzcbl.s;
                view.c("surfaceCreated", args);
                return;
            }
            // Any nonzero kind, not just 1, takes the destroyed path.
            default: {
                String[] args = new String[0];
                int ignored = zzcbl.s;
                view.c("surfaceDestroyed", args);
                return;
            }
        }
    }
}
