package ir.tapsell.plus;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.zzc;

/**
 * Delivers the result of a service connection attempt of a {@link BaseGmsClient}.
 */
public abstract class ConnectionResultCallback extends zzc {
    public final BaseGmsClient client;
    public final int errorCode;
    public final Bundle extras;

    public ConnectionResultCallback(BaseGmsClient client, int errorCode, Bundle extras) {
        super(client);
        this.client = client;
        this.errorCode = errorCode;
        this.extras = extras;
    }

    @Override
    public final void a() {
        BaseGmsClient baseGmsClient = this.client;
        int i = this.errorCode;
        if (i != 0) {
            baseGmsClient.l(null, 1);
            PendingIntent pendingIntent = null;
            Bundle bundle = this.extras;
            if (bundle != null) {
                pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
            }
            onFailure(new ConnectionResult(i, pendingIntent));
            return;
        }
        if (!hasResolution()) {
            baseGmsClient.l(null, 1);
            onFailure(new ConnectionResult(8, null));
        }
    }

    /**
     * Called with the connection result when the connection attempt fails.
     */
    public abstract void onFailure(ConnectionResult connectionResult);

    /**
     * Returns {@code false} if the connection could not be completed.
     */
    public abstract boolean hasResolution();
}
