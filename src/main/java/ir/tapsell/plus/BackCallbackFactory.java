/*
 * Builds the platform back-invoked callback by wrapping the given BackCallback in an adapter that
 * also holds this factory.
 */
package ir.tapsell.plus;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends BackInvokedCompat {
  @Override
  public final OnBackInvokedCallback createCallback(BackCallback backCallback) {
    return new BackInvokedCallbackAdapter(this, backCallback);
  }
}
