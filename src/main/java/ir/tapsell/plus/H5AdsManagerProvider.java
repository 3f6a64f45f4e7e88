/*
 * Supplies an H5 ads manager by the three creation routes that RemoteProvider exposes. One route
 * returns a bare zzbjk placeholder. Another builds the manager through a zzce call. The last loads
 * it from a dynamite module by class name. The remote and dynamite routes both wrap the context in
 * an ObjectWrapper and pass the stored ads config, with the event listener wrapped in a new zzbix.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.h5.OnH5AdsEventListener;
import com.google.android.gms.ads.internal.client.zzah;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbjk;
import com.google.android.gms.internal.ads.zzbnt;
import com.google.android.gms.internal.ads.zzbzr;
import com.google.android.gms.internal.ads.zzbzs;

public final class H5AdsManagerProvider extends RemoteProvider {
    /**
     * Context, ads config and listener are fixed at construction and reused by every creation
     * call.
     */
    public final Context context;
    public final zzbnt adsConfig;
    public final OnH5AdsEventListener eventListener;

    public H5AdsManagerProvider(Context context, zzbnt adsConfig, OnH5AdsEventListener eventListener) {
        this.context = context;
        this.adsConfig = adsConfig;
        this.eventListener = eventListener;
    }

    @Override
    public final Object createPlaceholder() {
        return new zzbjk();
    }

    @Override
    public final Object createRemote(zzce zzceVar) throws RemoteException {
        return zzceVar.zzk(new ObjectWrapper(this.context), this.adsConfig, 231004000, new zzbix(this.eventListener));
    }

    @Override
    public final Object createDynamite() {
        try {
            return ((zzbjg) zzbzs.a(this.context, "com.google.android.gms.ads.DynamiteH5AdsManagerCreatorImpl", zzah.zza)).M1(new ObjectWrapper(this.context), this.adsConfig, new zzbix(this.eventListener));
        } catch (zzbzr | RemoteException | NullPointerException unused) {
            return null;
        }
    }
}
