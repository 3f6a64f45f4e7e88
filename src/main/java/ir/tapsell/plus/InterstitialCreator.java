/*
 * Implements the three yq1 hooks for an interstitial ad, all working from the same context, ad
 * size, ad unit ID and zzbnt options fixed in the constructor.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzew;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbnt;

public final class InterstitialCreator extends yq1 {
    public final zzbnt adOptions;
    public final String adUnitId;
    public final zzq adSize;
    public final zzaw loaderFactory;
    public final Context context;

    public InterstitialCreator(zzaw loaderFactory, Context context, zzq adSize, String adUnitId, zzbnt adOptions) {
        this.loaderFactory = loaderFactory;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adOptions = adOptions;
    }

    @Override
    public final Object a() {
        // Hook a returns a fresh zzew after passing the context and the label "interstitial" to
        // zzaw.a; none of the stored ad fields are used here.
        zzaw.a(this.context, "interstitial");
        return new zzew();
    }

    @Override
    public final Object b(zzce clientApi) throws RemoteException {
        // The context goes through the zzce interface wrapped in an ObjectWrapper; c passes 2 in
        // the position where this passes a fixed constant.
        return clientApi.zze(new ObjectWrapper<>(this.context), this.adSize, this.adUnitId, this.adOptions, 231004000);
    }

    @Override
    public final Object c() {
        return this.loaderFactory.a.zza(this.context, this.adSize, this.adUnitId, this.adOptions, 2);
    }
}
