/*
 * Static forwards to the four entry views of a Guava SortedMapDifference, returning each view
 * unchanged.
 */
package ir.tapsell.plus;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

public abstract class SortedMapDiffs {
    /**
     * In Guava, each key maps to a ValueDifference that holds the left and right values.
     */
    public static Map entriesDiffering(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesDiffering();
    }

    public static Map entriesInCommon(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesInCommon();
    }

    public static Map entriesOnlyOnLeft(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesOnlyOnLeft();
    }

    public static Map entriesOnlyOnRight(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesOnlyOnRight();
    }
}
