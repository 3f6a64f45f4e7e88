/*
 * Creates an object through one of three ClientApiCall routes. The fallback calls zzaw.a with the
 * context and a tag and yields null. The client-API and dynamite routes both wrap the context in
 * an ObjectWrapper, call zzbbf.a(context), and read flag W7 through zzba.zzc(). Only when that
 * flag is true do they pass the wrapper, the loader and a fixed constant to the creator. A false
 * flag yields null from either route.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzab;
import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzdk;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbbf;
import com.google.android.gms.internal.ads.zzbnt;
import com.google.android.gms.internal.ads.zzbst;
import com.google.android.gms.internal.ads.zzbzr;
import com.google.android.gms.internal.ads.zzbzs;

public final class OutOfContextTesterCreator extends ClientApiCall {
    public final Context context;
    public final zzbnt loader;

    public OutOfContextTesterCreator(Context context, zzbnt zzbntVar) {
        this.context = context;
        this.loader = zzbntVar;
    }

    @Override
    public final Object createFallback() {
        zzaw.a(this.context, "out_of_context_tester");
        return null;
    }

    @Override
    public final Object createFromClientApi(zzce clientApi) throws RemoteException {
        Context context = this.context;
        ObjectWrapper wrapper = new ObjectWrapper<>(context);
        zzbbf.a(context);
        AdsFlag flag = zzbbf.W7;
        if ((Boolean) zzba.zzc().a(flag)) {
            // The same constant is passed here and in the dynamite route.
            return clientApi.zzh(wrapper, this.loader, 231004000);
        }
        return null;
    }

    @Override
    public final Object createFromDynamite() {
        Context context = this.context;
        ObjectWrapper wrapper = new ObjectWrapper<>(context);
        zzbbf.a(context);
        AdsFlag flag = zzbbf.W7;
        if ((Boolean) zzba.zzc().a(flag)) {
            try {
                // Loads the implementation class by name through zzbzs.a and casts it to zzdk
                // before calling zze.
                return ((zzdk) zzbzs.a(context, "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl", zzab.zza))
                        .zze(wrapper, this.loader, 231004000);
            } catch (zzbzr | RemoteException | NullPointerException e) {
                // A load failure, a remote failure or a null reference is reported under this tag
                // and turns into a null result, so no exception leaves this method.
                zzbst.c(context).a("ClientApiBroker.getOutOfContextTester", e);
                return null;
            }
        }
        return null;
    }
}
