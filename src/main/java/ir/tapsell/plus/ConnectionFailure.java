/*
 * Pairs a required ConnectionResult with an integer id. The constructor rejects a null result
 * through Preconditions.checkNotNull, so connectionResult is never null.
 */
package ir.tapsell.plus;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionFailure {
    public final int errorCode;
    public final ConnectionResult connectionResult;

    public ConnectionFailure(ConnectionResult connectionResult, int serviceId) {
        Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = serviceId;
    }
}
