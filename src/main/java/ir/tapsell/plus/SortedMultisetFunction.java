/*
 * Function that passes the stored comparator and its input, cast to Multiset, to
 * ImmutableSortedMultiset.i, and returns the result.
 */
package ir.tapsell.plus;

import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;

import java.util.Comparator;
import java.util.function.Function;

public final class SortedMultisetFunction implements Function {
    public final Comparator comparator;

    public SortedMultisetFunction(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Input that is not a Multiset throws ClassCastException here.
        return ImmutableSortedMultiset.i(this.comparator, (Multiset) obj);
    }
}
