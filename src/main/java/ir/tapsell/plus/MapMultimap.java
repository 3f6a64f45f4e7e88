/*
 * Multimap backed by a caller-supplied map whose per-key collections come from a supplier, with a
 * running count of stored values. It starts only from an empty map, and clearAll empties every
 * value collection and the map, then resets the count to zero.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfrt;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public final class MapMultimap extends BaseMultimap implements zzfrt, Serializable {
    public final transient CollectionSupplier factory;
    public transient int totalSize;

    public final transient Map map;

    public MapMultimap(Map map, CollectionSupplier factory) {
        super(0);
        // A non-empty map is rejected with IllegalArgumentException, which keeps totalSize at 0
        // consistent with the contents.
        if (map.isEmpty()) {
            this.map = map;
            this.factory = factory;
            return;
        }
        throw new IllegalArgumentException();
    }

    public final Collection createCollection() {
        // Each call asks the supplier for a new collection to hold one key's values.
        return (Collection) this.factory.zza();
    }

    public final void clearAll() {
        for (Collection collection : (Collection<Collection>) this.map.values()) {
            collection.clear();
        }
        this.map.clear();
        this.totalSize = 0;
    }
}
