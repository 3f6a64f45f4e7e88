/*
 * Holds a zzak object and reports a fixed size of 1718776947, whatever that object contains.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzak;

public final class IntIdentifierProvider implements SizedItem {
    public final zzak adSource;

    public IntIdentifierProvider(zzak zzakVar) {
        this.adSource = zzakVar;
    }

    @Override // ir.tapsell.plus.SizedItem
    public final int size() {
        return 1718776947;
    }
}
