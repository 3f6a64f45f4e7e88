/*
 * When run, continues only while the owner's field a still refers to this runnable, so a runnable
 * that has been replaced does nothing. It then takes a value from the source through zzftw.i and,
 * if zzftw.f.O accepts it for this owner and runnable, calls zzftw.o with false.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzftw;
import com.google.android.gms.internal.ads.zzfvs;

public final class FutureWaiterRunnable implements Runnable {
    public final zzftw owner;
    public final zzfvs source;

    public FutureWaiterRunnable(zzftw future, zzfvs sourceFuture) {
        this.owner = future;
        this.source = sourceFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.owner.a == this) {
            Object obj = zzftw.i(this.source);
            if (zzftw.f.O(this.owner, this, obj)) {
                zzftw.o(this.owner, false);
            }
        }
    }
}
