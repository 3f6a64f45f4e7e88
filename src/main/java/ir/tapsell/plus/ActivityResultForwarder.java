/*
 * Routes an activity result to one of two static handlers, chosen by a mode fixed at construction,
 * so one callback class can serve two call sites.
 */
package ir.tapsell.plus;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

public final class ActivityResultForwarder implements ActivityResultCallback {
    public final int mode;
    public final ResultConsumer owner;

    public ActivityResultForwarder(ResultConsumer resultConsumer, int i) {
        this.mode = i;
        this.owner = resultConsumer;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        // Mode 0 goes to a; every other value, not only 1, falls through to b.
        switch (this.mode) {
            case 0:
                ActivityResultCallerKt.a(this.owner, activityResult);
                return;
            default:
                ActivityResultCallerKt.b(this.owner, activityResult);
        }
    }
}
