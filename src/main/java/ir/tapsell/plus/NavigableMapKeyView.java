/*
 * A NavigableSet view over the keys of a MapMultimap's NavigableMap. Lookups such as ceiling,
 * floor, higher and lower go straight to the map's key methods. Range and descending views wrap
 * the matching sub-map in a new view with the same owner, so they stay tied to the same backing
 * map. pollFirst and pollLast remove through an iterator, so removal goes through that iterator's
 * remove.
 */
package ir.tapsell.plus;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapKeyView extends AbstractKeySet implements NavigableSet {
    public final MapMultimap owner;

    public NavigableMapKeyView(MapMultimap abstractMapBasedMultimap, NavigableMap navigableMap) {
        super(abstractMapBasedMultimap, navigableMap);
        this.owner = abstractMapBasedMultimap;
    }

    @Override
    public final SortedMap backingMap() {
        // The constructor accepts only a NavigableMap, so the cast from the inherited map field
        // always holds for maps passed in here.
        return (NavigableMap) (SortedMap) map;
    }

    @Override
    public final Object ceiling(Object obj) {
        return ((NavigableMap) (SortedMap) map).ceilingKey(obj);
    }

    @Override
    public final Iterator descendingIterator() {
        // descendingSet returns a NavigableMapKeyView, which is cast to MultimapKeySetView to
        // reach its iterator.
        return ((MultimapKeySetView) descendingSet()).iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        return new NavigableMapKeyView(this.owner, ((NavigableMap) (SortedMap) map).descendingMap());
    }

    @Override
    public final Object floor(Object obj) {
        return ((NavigableMap) (SortedMap) map).floorKey(obj);
    }

    @Override
    public final SortedSet headSet(Object obj) {
        // The one-argument forms keep the SortedSet bounds: the head end is exclusive, the sub
        // range is [from, to) and the tail start is inclusive. Example: for keys 1,2,3, headSet(2)
        // is {1}, tailSet(2) is {2,3} and subSet(1,3) is {1,2}.
        return headSet(obj, false);
    }

    @Override
    public final Object higher(Object obj) {
        return ((NavigableMap) (SortedMap) map).higherKey(obj);
    }

    @Override
    public final Object lower(Object obj) {
        return ((NavigableMap) (SortedMap) map).lowerKey(obj);
    }

    @Override
    public final Object pollFirst() {
        // The cast assumes iterator() returns an ArrayIterator. On an empty set this returns null
        // and removes nothing.
        ArrayIterator arrayIterator = (ArrayIterator) iterator();
        if (!arrayIterator.hasNext()) {
            return null;
        }
        Object next = arrayIterator.next();
        arrayIterator.remove();
        return next;
    }

    @Override
    public final Object pollLast() {
        // Iterates the descending view. That view is backed by descendingMap of the same map, so
        // remove takes out the last key of this set.
        Iterator descendingIterator = descendingIterator();
        if (!descendingIterator.hasNext()) {
            return null;
        }
        Object next = descendingIterator.next();
        descendingIterator.remove();
        return next;
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }

    @Override
    public final NavigableSet headSet(Object obj, boolean z) {
        return new NavigableMapKeyView(this.owner, ((NavigableMap) (SortedMap) map).headMap(obj, z));
    }

    @Override
    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        return new NavigableMapKeyView(this.owner, ((NavigableMap) (SortedMap) map).subMap(obj, z, obj2, z2));
    }

    @Override
    public final NavigableSet tailSet(Object obj, boolean z) {
        return new NavigableMapKeyView(this.owner, ((NavigableMap) (SortedMap) map).tailMap(obj, z));
    }
}
