/*
 * Binder interface for custom tabs post-message callbacks. One call reports that a message channel
 * is ready and the other delivers a message string, each with a callback and an extras bundle.
 */
package ir.tapsell.plus;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface IPostMessageService extends IInterface {
    /**
     * Replacing each '$' with '.' gives android.support.customtabs.IPostMessageService.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$IPostMessageService".replace('$', '.');

    void onMessageChannelReady(ICustomTabsCallback callback, Bundle extras) throws RemoteException;

    void onPostMessage(ICustomTabsCallback callback, String message, Bundle extras) throws RemoteException;
}
