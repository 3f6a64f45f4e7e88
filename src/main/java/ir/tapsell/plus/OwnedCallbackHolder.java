/*
 * Holds an OwnerHolder and a zzfmx value in final fields, each set once by the constructor. It
 * adds no methods of its own.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfmx;
import com.google.android.gms.internal.ads.zzfnd;

public final class OwnedCallbackHolder extends zzfnd {
    public final zzfmx callback;
    public final OwnerHolder owner;

    public OwnedCallbackHolder(OwnerHolder ownerHolder, zzfmx callbackValue) {
        this.owner = ownerHolder;
        this.callback = callbackValue;
    }
}
