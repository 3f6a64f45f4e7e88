/*
 * Makes cancel first pass the wrapped object to zzawo.a and then cancel the inherited future a
 * with the same interrupt flag.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzawo;
import com.google.android.gms.internal.ads.zzcag;

public final class CancellableFutureWrapper extends zzcag {
    public final zzawo wrapped;

    public CancellableFutureWrapper(zzawo source) {
        this.wrapped = source;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        zzawo.a(this.wrapped);
        return a.cancel(mayInterruptIfRunning);
    }
}
