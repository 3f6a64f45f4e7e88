/*
 * A function applied to an asynchronous result; it builds a zzewj and records it on the shared
 * TaskRunner before returning it. Mode 0, fixed at construction, treats the input as a failure and
 * rebuilds a request from the runner's config. Every other mode wraps the response it receives.
 * Both paths write runner.result, so that field always matches the value just returned.
 */
package ir.tapsell.plus;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzbub;
import com.google.android.gms.internal.ads.zzbuf;
import com.google.android.gms.internal.ads.zzbzo;
import com.google.android.gms.internal.ads.zzcuk;
import com.google.android.gms.internal.ads.zzdvx;
import com.google.android.gms.internal.ads.zzewj;
import com.google.android.gms.internal.ads.zzezs;
import com.google.android.gms.internal.ads.zzfbl;
import com.google.android.gms.internal.ads.zzfbp;
import com.google.android.gms.internal.ads.zzfbq;
import com.google.android.gms.internal.ads.zzfoe;

public final class ResponseMapper implements zzfoe {

    public final int mode;

    public final TaskRunner runner;

    public ResponseMapper(TaskRunner taskRunner, int i) {
        this.mode = i;
        this.runner = taskRunner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // In mode 0 the input must be a zzdvx. It is logged, along with the fixed message
                // below, before the fallback request is assembled.
                zzbzo.zzh("", (zzdvx) obj);
                zze.zza("Failed to get a cache key, reverting to legacy flow.");
                TaskRunner taskRunner = this.runner;
                // The runner's component must be a zzcuk and its holder a ValueHolder whose value
                // is a zzfbl; other types throw ClassCastException.
                zzezs config = ((zzcuk) taskRunner.component).zzg();
                zzl parcel = config.d;
                String str = config.f;
                zzw options = config.j;
                zzfbl source = (zzfbl) ((ValueHolder) taskRunner.holder).value;
                Context context = source.a;
                zzfbp request = new zzfbp(parcel, str, new zzbuf(context).a().j, source.g, options);
                // This path has no response, so the zzewj gets null for it and carries only the
                // rebuilt request.
                zzewj zzewjVar = new zzewj(null, request);
                taskRunner.result = zzewjVar;
                return zzewjVar;
            default:
                zzbub response = (zzbub) obj;
                // Any nonzero mode expects a zzbub and pairs it with a zzfbq built from its j
                // field.
                zzewj mapped = new zzewj(response, new zzfbq(response.j));
                this.runner.result = mapped;
                return mapped;
        }
    }
}
