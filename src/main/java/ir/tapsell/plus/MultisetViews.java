package ir.tapsell.plus;

import com.google.common.collect.SortedMultiset;

import java.util.Set;
import java.util.SortedSet;

/**
 * Both helpers return the same elementSet result, typed as Set or SortedSet.
 */
public abstract class MultisetViews {
    public static Set toSet(SortedMultiset sortedMultiset) {
        return sortedMultiset.elementSet();
    }

    public static SortedSet toSortedSet(SortedMultiset sortedMultiset) {
        return sortedMultiset.elementSet();
    }
}
