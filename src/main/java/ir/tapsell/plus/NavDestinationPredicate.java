/*
 * Adapts one of two static NavControllerImpl checks on a NavDestination to the ResultCallback
 * interface and returns the outcome as a boxed Boolean. Kind 0 selects the first check and any
 * other value selects the second.
 */
package ir.tapsell.plus;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

public final class NavDestinationPredicate implements ResultCallback {
    public final  int kind;
    public final NavControllerImpl controller;

    /**
     * The stored controller is passed to the chosen check along with each destination.
     */
    public NavDestinationPredicate(NavControllerImpl navControllerImpl, int i) {
        this.kind = i;
        this.controller = navControllerImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        switch (this.kind) {
            case 0:
                result = NavControllerImpl.d(this.controller, (NavDestination) obj);
                break;
            default:
                result = NavControllerImpl.l(this.controller, (NavDestination) obj);
                break;
        }
        return Boolean.valueOf(result);
    }
}
