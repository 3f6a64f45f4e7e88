/*
 * Implements the com.adivery.sdk.h5 interface with a single method that passes all four of its
 * arguments unchanged to a call on z4.a.
 */
package ir.tapsell.plus;

import java.util.Map;

public final class AdiveryCallbackAdapter implements com.adivery.sdk.h5 {
    @Override // com.adivery.sdk.h5
    public final void a(com.adivery.sdk.l5 l5Var, String str, boolean z, Map map) {
        ((com.adivery.sdk.z4.a) null).a(l5Var, str, z, map);
    }
}
