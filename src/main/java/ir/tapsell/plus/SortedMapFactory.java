/*
 * zzfsk subclass whose a() returns a new, empty TreeMap ordered by the stored comparator on every
 * call.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfsk;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public final class SortedMapFactory extends zzfsk {
    public final Comparator comparator;

    public SortedMapFactory(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override // com.google.android.gms.internal.ads.zzfsk
    public final Map a() {
        // A null comparator gives a TreeMap that uses the natural ordering of its keys.
        return new TreeMap(this.comparator);
    }
}
