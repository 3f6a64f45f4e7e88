/*
 * A variant of ImmutableListBase that adds only the RandomAccess marker, so callers can choose
 * index-based loops over it.
 */
package ir.tapsell.plus;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessWrapper extends ImmutableListBase implements RandomAccess {
    public RandomAccessWrapper(MapMultimap mapMultimap, Object obj, List list, ImmutableListBase immutableListBase) {
        super(mapMultimap, obj, list, immutableListBase);
    }
}
