/*
 * One MeasurementTask subclass that makes four different calls on the zzcc field h of a zzee,
 * selected by kind. The four-argument constructor takes kind from its caller and stores the zzee
 * itself as owner. The two three-argument constructors fix kind 3 or 2 and store a ServiceHolder,
 * whose service field is cast to zzee. execute casts its stored values by kind and forwards them
 * with the inherited timestamp or elapsedRealtime. onFailure answers a zzbz callback only for
 * kinds 0 and 1.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzcc;
import com.google.android.gms.internal.measurement.zzee;

public final class ServiceTask extends MeasurementTask {

    /**
     * kind decides the casts of argument and extra: 0 takes (Bundle, zzbz), 1 takes (String,
     * zzbz), 2 takes (Bundle, Activity), and any other value takes (Activity, zzbz). Kinds other
     * than 0 and 1 also need a ServiceHolder owner.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    /**
     * kind should be 0 or 1 here, because for any other kind execute casts owner to ServiceHolder,
     * and a zzee owner then fails with ClassCastException.
     */
    public ServiceTask(zzee service, Object argument, zzbz callback, int kind) {
        super(service, true);
        this.kind = kind;
        this.owner = service;
        this.argument = argument;
        this.extra = callback;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0: {
                zzcc api = ((zzee) this.owner).h;
                // Preconditions.checkNotNull throws NullPointerException if h has not been set on
                // the zzee.
                Preconditions.checkNotNull(api);
                api.N1((Bundle) this.argument, (zzbz) this.extra, timestamp);
                return;
            }
            case 1: {
                zzcc api = ((zzee) this.owner).h;
                Preconditions.checkNotNull(api);
                api.K0((String) this.argument, (zzbz) this.extra);
                return;
            }
            case 2: {
                // Only the screen service entry of the given bundle is passed on
                Bundle bundle;
                // Example: if the screen service key maps to a Bundle, a fresh Bundle holding just
                // that entry is sent. If the key is absent or maps to a non-Bundle, an empty
                // Bundle is sent, and a null argument sends null.
                if ((Bundle) this.argument != null) {
                    bundle = new Bundle();
                    if (((Bundle) this.argument).containsKey("com.google.app_measurement.screen_service")) {
                        Object screenService = ((Bundle) this.argument).get("com.google.app_measurement.screen_service");
                        if (screenService instanceof Bundle) {
                            bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) screenService);
                        }
                    }
                } else {
                    bundle = null;
                }
                // Kinds 2 and 3 pass elapsedRealtime, while kind 0 passes timestamp.
                zzcc api = ((zzee) ((ServiceHolder) this.owner).service).h;
                Preconditions.checkNotNull(api);
                Activity activity = (Activity) this.extra;
                api.g2(new ObjectWrapper<>(activity), bundle, elapsedRealtime);
                return;
            }
            default: {
                zzcc api = ((zzee) ((ServiceHolder) this.owner).service).h;
                Preconditions.checkNotNull(api);
                Activity activity = (Activity) this.argument;
                api.Y0(new ObjectWrapper<>(activity), (zzbz) this.extra, elapsedRealtime);
                return;
            }
        }
    }

    @Override
    public void onFailure() {
        switch (this.kind) {
            case 0:
            case 1:
                ((zzbz) this.extra).D(null);
                return;
            default:
                return;
        }
    }

    /**
     * Fixes kind 3, with the Activity in argument and the callback in extra. super receives the
     * holder's service cast to zzee, which throws ClassCastException for any other type.
     */
    public ServiceTask(ServiceHolder serviceHolder, Activity activity, zzbz callback) {
        super((zzee) serviceHolder.service, true);
        this.kind = 3;
        this.owner = serviceHolder;
        this.argument = activity;
        this.extra = callback;
    }

    /**
     * Fixes kind 2, and here extra holds the Activity, the reverse of kind 3's placement.
     */
    public ServiceTask(ServiceHolder serviceHolder, Bundle bundle, Activity activity) {
        super((zzee) serviceHolder.service, true);
        this.kind = 2;
        this.owner = serviceHolder;
        this.argument = bundle;
        this.extra = activity;
    }
}
