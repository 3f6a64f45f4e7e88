// Stand-in for ir.cafebazaar.poolakey.security.Security of Cafebazaar's Poolakey billing library,
// which no registry serves. Written from the project's caller CafeBazaarBillingProvider.java: the
// check that the store app on the device is the genuine one. The stand-in cannot verify the store's
// signature, so it accepts the store app when it is installed; its connection still answers unpaid
// (BillingConnectionCommunicator), so nothing is bought.
package ir.cafebazaar.poolakey.security;

import android.content.Context;
import android.content.pm.PackageManager;

public final class Security {
    private Security() {
    }

    public static boolean verifyBazaarIsInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.farsitel.bazaar", 0);
            return true;
        } catch (PackageManager.NameNotFoundException notInstalled) {
            return false;
        }
    }
}
