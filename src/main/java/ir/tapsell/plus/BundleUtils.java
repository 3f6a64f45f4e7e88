/*
 * Passes a Bundle through unchanged; wrapBundle returns the very reference it receives.
 */
package ir.tapsell.plus;

import android.os.Bundle;

public abstract class BundleUtils {

    public static Bundle wrapBundle(Bundle bundle) {
        return bundle;
    }

}
