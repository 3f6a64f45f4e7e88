/*
 * Builds an AdNetwork for a given Android Context; implementations choose the concrete type.
 */
package ir.tapsell.plus;

import android.content.Context;

public interface AdNetworkFactory {
    AdNetwork createAdNetwork(Context context);
}
