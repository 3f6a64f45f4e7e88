/*
 * Wraps another zzaaj and shifts its zzd, zze and zzf values down by a fixed offsetUs.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzaaj;
import com.google.android.gms.internal.ads.zzaaw;
import com.google.android.gms.internal.ads.zzdw;

public final class OffsetTimeline extends zzaaw {
    public final long offsetUs;

    public OffsetTimeline(final zzaaj input, final long offsetUs) {
        super(input);
        // The boolean passed in is whether the input's zzf is at least offsetUs.
        zzdw.c(input.zzf() >= offsetUs);
        this.offsetUs = offsetUs;
    }

    @Override
    public final long zzd() {
        return super.zzd() - this.offsetUs;
    }

    @Override
    public final long zze() {
        return super.zze() - this.offsetUs;
    }

    @Override
    public final long zzf() {
        // For example, a wrapped zzf of 5000 with offsetUs 2000 yields 3000.
        return super.zzf() - this.offsetUs;
    }
}
