/*
 * Forwards events to a delegate while holding its target only weakly. Each call to a looks up the
 * target. If the target is still reachable, it goes to the delegate with the map. Otherwise the
 * registry's d is called with this relay's key and the relay itself.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzbid;
import com.google.android.gms.internal.ads.zzdlu;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakListenerRelay implements zzbid {
    public final zzbid delegate;
    public final String key;
    public final zzdlu registry;
    public final WeakReference targetRef;

    public WeakListenerRelay(zzdlu registry, WeakReference targetRef, String key, zzbid delegate) {
        this.registry = registry;
        this.targetRef = targetRef;
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public final void a(Object obj, Map map) {
        // The incoming obj is never forwarded; the weakly held target takes its place.
        Object target = this.targetRef.get();
        if (target == null) {
            // The target is gone, so this relay unregisters itself.
            this.registry.d(this.key, this);
        } else {
            this.delegate.a(target, map);
        }
    }
}
