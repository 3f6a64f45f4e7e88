package ir.tapsell.plus;

import android.media.Spatializer;

import com.google.android.gms.internal.ads.zzfsr;
import com.google.android.gms.internal.ads.zzwp;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    public final zzwp owner;

    public SpatializerStateListener(zzwp owner) {
        this.owner = owner;
    }

    @Override
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        zzwp owner = this.owner;
        zzfsr ignored = zzwp.j;
        owner.k();
    }

    @Override
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        zzwp owner = this.owner;
        zzfsr ignored = zzwp.j;
        owner.k();
    }
}
