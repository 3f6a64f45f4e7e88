/*
 * A zero-argument callback whose kind, fixed at construction, picks one action to run on its
 * stored target when invoked. The target's type must match the kind: an activity, a
 * SharedPreferences, or a three-argument purchase callback. A mismatch throws ClassCastException.
 */
package ir.tapsell.plus;

import android.content.SharedPreferences;
import android.util.Log;

import ir.ralririo.presentation.activities.ActivityDemo;
import ir.ralririo.presentation.activities.ActivityFavorites;
import ir.ralririo.presentation.activities.ActivitySplash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DispatchCallable implements Function0 {

    public final int kind;

    public final Object target;

    public DispatchCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return ActivityDemo.inflateBinding((ActivityDemo) this.target);
            case 2:
                return ActivityDemo.markFirstRunDone((SharedPreferences) this.target);
            case 3:
                return ActivityFavorites.provideBinding((ActivityFavorites) this.target);
            case 8:
                return ActivitySplash.inflateBinding((ActivitySplash) this.target);
            case 11:
                Function3 purchaseCallback = (Function3) this.target;
                Log.i("Billing", "");
                // Reports success to the callback as code 0 with TRUE and a fixed message, after
                // writing a log line under the Billing tag.
                purchaseCallback.invoke(0, Boolean.TRUE, "Billing setup successful.");
                return Unit.INSTANCE;
            case 12:
                ((Function3) this.target).invoke(1, Boolean.FALSE, "Purchase canceled by user!");
                return Unit.INSTANCE;
            default:
                // Any other kind, including 0, 4 to 7, 9 and 10, returns the target unchanged
                // without casting it.
                return this.target;
        }
    }
}
