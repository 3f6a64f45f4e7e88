/*
 * Supplies a new builder or collection on each get() call, and kind, fixed at construction,
 * chooses which one. Each call creates a fresh instance, so callers never share a builder.
 */
package ir.tapsell.plus;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.LinkedHashMultiset;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class ImmutableCollectionSupplier implements Supplier {
    /**
     * Kinds 0 through 10 each select one case. Any other value, including a negative one, reaches
     * the default branch.
     */
    public final int kind;

    public ImmutableCollectionSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ImmutableRangeMap.builder();
            case 1:
                return new ImmutableBiMap.Builder<>();
            case 2:
                return ImmutableList.builder();
            case 3:
                return ImmutableRangeSet.builder();
            case 4:
                return ImmutableSet.builder();
            case 5:
                // Cases 5 and 9 return mutable collections rather than builders, so a caller must
                // know which kind it asked for before casting the result.
                return LinkedHashMultiset.create();
            case 6:
                return new ImmutableMap.Builder<>();
            case 7:
                return ImmutableListMultimap.builder();
            case 8:
                return ImmutableSetMultimap.builder();
            case 9:
                return new LinkedHashMap<>();
            case 10:
                return new ImmutableTable.Builder<>();
            default:
                // An out-of-range kind returns the result of Utf8Old.a().
                return Utf8Old.a();
        }
    }
}
