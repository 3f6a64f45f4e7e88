/*
 * Binder that delivers results to a ResultReceiver across processes. It registers itself under
 * ResultReceiverInterface.DESCRIPTOR, decodes transaction 1 into a result code and an optional
 * Bundle, and forwards both to the receiver's a method. Calls made in the same process reach
 * onReceiveResult directly.
 */
package ir.tapsell.plus;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverBinder extends Binder implements ResultReceiverInterface {
    public static final int DEFAULT_FLAGS = 0;
    public final ResultReceiver receiver;

    public ResultReceiverBinder(ResultReceiver receiver) {
        this.receiver = receiver;
        // attachInterface lets queryLocalInterface return this object for the same descriptor, so
        // same-process callers skip parceling.
        attachInterface(this, ResultReceiverInterface.DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        receiver.a(resultCode, resultData);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // The interface token is checked only for user-defined transaction codes; system codes
        // such as INTERFACE_TRANSACTION lie outside that range and are exempt.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(ResultReceiverInterface.DESCRIPTOR);
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(ResultReceiverInterface.DESCRIPTOR);
            return true;
        } else if (code == 1) {
            // Transaction 1 carries a result code followed by an optional bundle
            int resultCode = data.readInt();
            Bundle resultData = null;
            // The int before the bundle marks its presence: 0 means null, and any non-zero value
            // means a Bundle follows in the parcel.
            if (data.readInt() != 0) {
                Parcelable.Creator creator = Bundle.CREATOR;
                resultData = (Bundle) creator.createFromParcel(data);
            }
            onReceiveResult(resultCode, resultData);
            return true;
        } else {
            // Codes other than INTERFACE_TRANSACTION and 1 fall through to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
