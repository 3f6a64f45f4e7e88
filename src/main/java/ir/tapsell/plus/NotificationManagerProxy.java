/*
 * Client-side binder proxy for INotificationSideChannel. Each call writes the interface token and
 * then its arguments into a Parcel and sends it to remote with a transaction code: 1 for notify, 2
 * for cancel and 3 for cancelAll. Every call passes flag 1, which is FLAG_ONEWAY, with no reply
 * parcel, so calls return without waiting and report no result. remote must be set before any call
 * is made.
 */
package ir.tapsell.plus;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;

public final class NotificationManagerProxy implements INotificationSideChannel {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void cancel(String packageName, int notificationId, String tag) throws RemoteException {
        // The finally block recycles the parcel back to the pool even when transact throws
        // RemoteException.
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
            data.writeString(packageName);
            data.writeInt(notificationId);
            data.writeString(tag);
            // The write order (package, id, tag) must match the order in which the receiving side
            // reads them.
            this.remote.transact(2, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void cancelAll(String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
            data.writeString(packageName);
            this.remote.transact(3, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void notify(String packageName, int notificationId, String tag, Notification notification) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
            data.writeString(packageName);
            data.writeInt(notificationId);
            data.writeString(tag);
            // A leading int of 1 or 0 tells the receiver whether a Notification follows, so a null
            // notification is sent as the 0 marker alone.
            if (notification != null) {
                data.writeInt(1);
                notification.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(1, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
