package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzabl;

/**
 * A {@link zzabl} that can also remap a value to a timestamp.
 */
public interface TimestampRemapper extends zzabl {
    /**
     * Implementers must supply both this and zzb, in addition to the zzabl members.
     */
    long remapTimestamp(long timeUs);

    long zzb();
}
