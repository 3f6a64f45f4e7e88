/*
 * Marker interface that adds no methods to IInterface, the base type for Binder interfaces.
 */
package ir.tapsell.plus;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
