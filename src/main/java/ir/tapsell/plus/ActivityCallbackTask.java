/*
 * Forwards one activity to a measurement delegate as a deferred MeasurementTask. The constructor
 * captures the ClientHolder, the activity and a mode. Later, execute uses that mode to pick one of
 * five calls on the delegate's h object. Each call receives the activity in a new ObjectWrapper,
 * together with the timestamp inherited from MeasurementTask.
 */
package ir.tapsell.plus;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzee;

public final class ActivityCallbackTask
        extends MeasurementTask {
    /**
     * Fixed at construction. Values 0 to 3 each have their own case, and any other value,
     * negatives included, takes the default call.
     */
    public final int mode;
    public final ClientHolder holder;
    public final Activity activity;

    public ActivityCallbackTask(ClientHolder clientHolder, Activity activity, int mode) {
        // The delegate is cast to zzee here as well as in execute. A holder with another delegate
        // type therefore fails at construction with ClassCastException, before the task ever runs.
        super((zzee) clientHolder.delegate, true);
        this.holder = clientHolder;
        this.activity = activity;
        this.mode = mode;
    }

    @Override // ir.tapsell.plus.MeasurementTask
    public final void execute() {
        switch (this.mode) {
            case 0: {
                zzee sdk = (zzee) this.holder.delegate;
                Preconditions.h(sdk.h);
                sdk.h.z0(new ObjectWrapper(this.activity), this.timestamp);
                return;
            }
            case 1: {
                zzee sdk = (zzee) this.holder.delegate;
                Preconditions.h(sdk.h);
                sdk.h.g1(new ObjectWrapper(this.activity), this.timestamp);
                return;
            }
            case 2: {
                zzee sdk = (zzee) this.holder.delegate;
                Preconditions.h(sdk.h);
                sdk.h.s0(new ObjectWrapper(this.activity), this.timestamp);
                return;
            }
            case 3: {
                zzee sdk = (zzee) this.holder.delegate;
                Preconditions.h(sdk.h);
                sdk.h.H(new ObjectWrapper(this.activity), this.timestamp);
                return;
            }
            default: {
                zzee sdk = (zzee) this.holder.delegate;
                Preconditions.h(sdk.h);
                sdk.h.y1(new ObjectWrapper(this.activity), this.timestamp);
                return;
            }
        }
    }
}
