/*
 * On each broadcast, sets zzbzn's static fields c and d to false under a lock on zzbzn.b, logs
 * that ad debug logging state is out of date, then calls zzd.zza with the context.
 */
package ir.tapsell.plus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.zzd;
import com.google.android.gms.internal.ads.zzbzn;
import com.google.android.gms.internal.ads.zzbzo;

public final class AdDebugLogReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        synchronized (zzbzn.b) {
            zzbzn.c = false;
            zzbzn.d = false;
            zzbzo.zzj("Ad debug logging enablement is out of date.");
        }
        zzd.zza(context);
    }
}
