// Stand-in for ir.cafebazaar.poolakey.security.Security of Cafebazaar's Poolakey billing library,
// which no registry serves. Written from the project's caller CafeBazaarBillingProvider.java: the
// check that the store app on the device is the genuine one. The stand-in cannot verify the store's
// signature, so it never accepts the store: billing does not connect and nothing is bought.
package ir.cafebazaar.poolakey.security;

import android.content.Context;

public final class Security {
    private Security() {
    }

    public static boolean verifyBazaarIsInstalled(Context context) {
        return false;
    }
}
