/*
 * Tracks whether an app op is active by writing timestamps and a flag into the shared tracker
 * object from the AppOpsManager callback. Activation stamps field a and sets d true. Deactivation
 * clears d and, only if b is positive and not later than now, stores now minus b in c; for example
 * b 1000 and now 1500 store 500.
 */
package ir.tapsell.plus;

import android.app.AppOpsManager;

import com.google.android.gms.internal.ads.zzarv;

public final class AppOpActiveTracker implements AppOpsManager.OnOpActiveChangedListener {

    public final zzarv tracker;

    public AppOpActiveTracker(zzarv tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        if (active) {
            this.tracker.a = System.currentTimeMillis();
            this.tracker.d = true;
            return;
        }
        long now = System.currentTimeMillis();
        zzarv state = this.tracker;
        long start = state.b;
        if (start > 0 && now >= start) {
            state.c = now - start;
        }
        state.d = false;
    }
}
