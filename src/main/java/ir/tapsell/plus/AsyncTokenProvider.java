/*
 * Implements zzeqi by reporting the fixed code 38 from zza. In zzb it builds a zzeqo around this
 * provider and hands it to the zzfvt factory, whose i method returns the resulting zzfvs.
 */
package ir.tapsell.plus;

import android.content.Context;

import com.google.android.gms.internal.ads.zzeqi;
import com.google.android.gms.internal.ads.zzeqo;
import com.google.android.gms.internal.ads.zzfvs;
import com.google.android.gms.internal.ads.zzfvt;

public final class AsyncTokenProvider implements zzeqi {
    public final zzfvt futureFactory;
    public final Context context;

    public AsyncTokenProvider(Context context, zzfvt futureFactory) {
        this.futureFactory = futureFactory;
        this.context = context;
    }

    @Override
    public final int zza() {
        return 38;
    }

    @Override
    public final zzfvs zzb() {
        // The zzeqo is given this provider itself rather than its context or factory fields.
        zzeqo callable = new zzeqo(this);
        return this.futureFactory.i(callable);
    }
}
