/*
 * Task whose type chooses one of two teardown paths for a zzfnq holder. Type 0 locks on the
 * holder's f, counts down its counter k, and unbinds only once no count remains; it then clears g,
 * m and l. Any other type takes the holder from a ServiceConnectionImpl, unlinks j from the binder
 * of m, and clears m and g.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfng;
import com.google.android.gms.internal.ads.zzfnq;

public final class ServiceUnbindTask extends zzfng {
    public final int type;
    public final Object target;

    public ServiceUnbindTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.internal.ads.zzfng
    public final void a() {
        switch (this.type) {
            case 0:
                zzfnq owner = (zzfnq) this.target;
                // Holding f's monitor makes the count check and the unbind one step with respect
                // to other code that locks the same object.
                synchronized (owner.f) {
                    // Unbinds when k is already 0 or less, or when this decrement brings it to 0.
                    // For example, k = 2 becomes 1 and the connection stays open; k = 1 becomes 0
                    // and unbinding goes ahead.
                    if (owner.k.get() <= 0 || owner.k.decrementAndGet() <= 0) {
                        // The unbind runs only while m is set, but c() is called in both cases
                        // once the count is used up.
                        if (((zzfnq) this.target).m != null) {
                            ((zzfnq) this.target).b.c("Unbind from service.");
                            zzfnq unbinding = (zzfnq) this.target;
                            unbinding.a.unbindService(unbinding.l);
                            zzfnq unbound = (zzfnq) this.target;
                            unbound.g = false;
                            unbound.m = null;
                            unbound.l = null;
                        }
                        ((zzfnq) this.target).c();
                    } else {
                        ((zzfnq) this.target).b.c("Leaving the connection open for other ongoing calls.");
                    }
                }
                return;
            default:
                zzfnq linkedService = ((ServiceConnectionImpl) this.target).serviceHolder;
                linkedService.b.c("unlinkToDeath");
                // m must be non-null when this branch runs, because it is dereferenced without a
                // check.
                linkedService.m.asBinder().unlinkToDeath(linkedService.j, 0);
                linkedService.m = null;
                linkedService.g = false;
                return;
        }
    }
}
