/*
 * LinkedHashMap whose size is capped at owner.a. When an insertion pushes it over the cap, the
 * eldest entry's key and the second element of its Pair value are added to owner.f, and then the
 * entry is evicted.
 */
package ir.tapsell.plus;

import android.util.Pair;

import com.google.android.gms.ads.nonagon.signalgeneration.zzc;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedPairCache extends LinkedHashMap {
    public final zzc owner;

    public BoundedPairCache(final zzc owner) {
        this.owner = owner;
    }

    @Override
    public final boolean removeEldestEntry(final Map.Entry entry) {
        // Holds the owner's monitor while reading a and adding to f.
        synchronized (this.owner) {
            if (this.size() <= this.owner.a) {
                return false;
            }
            this.owner.f.add(new Pair((String)entry.getKey(), (String)((Pair)entry.getValue()).second));
            // Rechecked after the add; for example, with a=2 and a size of 3 it returns true and
            // the eldest entry is removed.
            return this.size() > this.owner.a;
        }
    }
}
