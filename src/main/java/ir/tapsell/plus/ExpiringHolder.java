/*
 * Pairs a zzfvs with an expiry moment on the given Clock's elapsed-realtime scale.
 */
package ir.tapsell.plus;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.zzfvs;

public final class ExpiringHolder {
    public final zzfvs value;
    public final Clock clock;
    public final long expiresAt;

    public ExpiringHolder(zzfvs value, long lifeTime, Clock clock) {
        this.value = value;
        this.clock = clock;
        // Example: elapsedRealtime 5000 and lifeTime 300 give expiresAt 5300, in the clock's own
        // units.
        this.expiresAt = clock.elapsedRealtime() + lifeTime;
    }
}
