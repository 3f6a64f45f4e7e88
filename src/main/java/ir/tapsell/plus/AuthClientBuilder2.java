/*
 * Builds the Google auth API client. The framework calls the factory method b, which casts the
 * options object to zbc and constructs a zbw from the context, looper, client settings and both
 * connection callbacks.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbc;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbw;

public final class AuthClientBuilder2 extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client b(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        zbc authOptions = (zbc) obj;
        // Each call constructs a new client, and nothing is cached between calls.
        return new zbw(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
