/*
 * Holds a public, mutable IBinder and returns it from asBinder; that is null until the field is
 * assigned.
 */
package ir.tapsell.plus;

import android.os.IBinder;

public final class BinderHolder implements RemoteServiceInterface {
    public IBinder binder;

    @Override // ir.tapsell.plus.RemoteServiceInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
