/*
 * Builds new LinkedHashSets that hold a set's elements in their iteration order followed by the
 * added ones, presizing each through xd0.v.
 */
package ir.tapsell.plus;

import androidx.navigation.NavBackStackEntry;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetHelpers extends la1 {
    public static final LinkedHashSet plusEntry(Set set, NavBackStackEntry navBackStackEntry) {
        p60.l(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(xd0.v(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(navBackStackEntry);
        return linkedHashSet;
    }

    public static final LinkedHashSet plusAll(Set set, Iterable elements) {
        p60.l(set, "<this>");
        p60.l(elements, "elements");
        Number elementCount = elements instanceof Collection ? Integer.valueOf(((Collection) elements).size()) : null;
        // Without a Collection the count is unknown, so the hint doubles the set size: a 5-element
        // set plus a 3-element list hints 8, while a 5-element set plus a plain Iterable hints 10.
        LinkedHashSet linkedHashSet = new LinkedHashSet(xd0.v(elementCount != null ? set.size() + elementCount.intValue() : set.size() * 2));
        linkedHashSet.addAll(set);
        ch.e0(linkedHashSet, elements);
        return linkedHashSet;
    }
}
