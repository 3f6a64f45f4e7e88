/*
 * Gives the RemoteProvider base three ways to obtain a banner ad view. Each uses the same context,
 * ad size, ad unit id and extras, all stored at construction. createRemoteView calls zzd on a zzce
 * with the context wrapped in an ObjectWrapper and the fixed number 231004000. createView goes
 * through clientSource's a field. createInternalView calls zzaw.a with "banner" and returns a new
 * zzew.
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

public final class BannerViewFactory extends RemoteProvider {
    public final zzq adSize;
    public final String adUnitId;
    public final zzaw clientSource;
    public final Context context;
    public final zzbnt extras;

    public BannerViewFactory(final zzaw clientSource, final Context context, final zzq adSize, final String adUnitId, final zzbnt extras) {
        this.clientSource = clientSource;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.extras = extras;
    }

    @Override
    public final Object createInternalView() {
        zzaw.a(this.context, "banner");
        return new zzew();
    }

    @Override
    public final Object createRemoteView(final zzce zzce) throws RemoteException {
        // ObjectWrapper.wrap turns the Context into an IObjectWrapper so it can be passed through
        // this interface; RemoteException propagates to the caller.
        return zzce.zzd(ObjectWrapper.wrap(this.context), this.adSize, this.adUnitId, this.extras, 231004000);
    }

    @Override
    public final Object createView() {
        // Passes the same four stored values as createRemoteView, followed by the literal 1.
        return this.clientSource.a.zza(this.context, this.adSize, this.adUnitId, this.extras, 1);
    }
}
