package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzcg;
import com.google.android.gms.internal.ads.zzdx;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzky;
import com.google.android.gms.internal.ads.zzle;

public final class SampleStreamWrapper implements zzkb {

    public zzky format;

    public zzkb delegate;
    public boolean delegateActive;

    public final zzle buffer;
    public final ParametersListener owner;
    public boolean lastSampleFlag;

    public SampleStreamWrapper(ParametersListener owner, zzdx allocator) {
        this.owner = owner;
        this.buffer = new zzle(allocator);
        // lastSampleFlag starts as true.
        this.lastSampleFlag = true;
    }

    @Override
    public final void j(zzcg sample) {
        // If a delegate is set, pass the value to it and take back its result
        if (delegate != null) {
            // The delegate's result replaces the incoming sample before it reaches the buffer.
            delegate.j(sample);
            sample = delegate.zzc();
        }
        // Then apply it to the buffer
        buffer.j(sample);
    }

    @Override
    public final long zza() {
        // Always throws NullPointerException.
        throw null;
    }

    @Override
    public final zzcg zzc() {
        // If a delegate is set, return its value
        if (delegate != null) {
            // While a delegate is set, the buffer's value is never returned.
            return delegate.zzc();
        }
        // Otherwise, return the value of the buffer
        return buffer.e;
    }
}
