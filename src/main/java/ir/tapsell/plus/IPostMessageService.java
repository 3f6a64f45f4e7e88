package ir.tapsell.plus;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPostMessageService extends IInterface {
    /**
     * Swapping dollar signs for dots gives the dotted customtabs descriptor name used for binder
     * calls.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$IPostMessageService".replace('$', '.');

    void onMessageChannelReady(PostMessageCallback callback, Bundle extras) throws RemoteException;

    void onPostMessage(PostMessageCallback callback, String message, Bundle extras) throws RemoteException;
}
