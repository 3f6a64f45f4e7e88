/*
 * Presents a MapMultimap as a Map from each key to its collection of values, reading through a
 * backing map. Lookups and entries return wrappers that pair the stored list with the multimap and
 * its key. Entry, key and value views are made on first use and cached. Removing a key hands back
 * a fresh copy of its values and lowers the multimap's totalSize by their count.
 */
package ir.tapsell.plus;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

public class MultimapAsMap extends AbstractMap {
    /**
     * Built on the first entrySet call; transient, so serialization skips it.
     */
    public transient EntrySetView entrySetView;
    /**
     * May be the multimap's whole map or another map; clear tells the two cases apart by identity.
     */
    public final transient Map map;
    public final MapMultimap multimap;
    public transient ValuesView valuesView;

    public MultimapAsMap(MapMultimap multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    public final WrappedEntry wrapEntry(Entry wrappedEntry) {
        Object key = wrappedEntry.getKey();
        Collection value = (Collection)wrappedEntry.getValue();
        MapMultimap outerClassInstance = this.multimap;
        outerClassInstance.getClass();

        // Values are cast to List, so a stored collection that is not a list throws
        // ClassCastException.
        List list = (List) value;
        WrappedCollection collection;
        // The wrapper type follows whether the list supports fast indexed access.
        if (list instanceof RandomAccess) {
            collection = (WrappedCollection)(new RandomAccessWrapper(outerClassInstance, key, list, null));
        } else {
            collection = new WrappedCollection(outerClassInstance, key, list, null);
        }

        return new WrappedEntry(collection, key);
    }

    public void clear() {
        // When this view covers the multimap's whole map, one clearAll suffices; otherwise entries
        // are removed one by one through the iterator.
        if (this.map == this.multimap.map) {
            multimap.clearAll();
        } else {
            EntryIterator entryIterator = new EntryIterator(this);

            while(entryIterator.hasNext()) {
                entryIterator.next();
                entryIterator.remove();
            }
        }

    }

    @Override
    public boolean containsKey(Object key) {
        this.map.getClass();
        // Maps that reject the key's type or a null key may throw ClassCastException or
        // NullPointerException; both become false.
        try {
            return this.map.containsKey(key);
        } catch (ClassCastException e) {
        } catch (NullPointerException e) {
        }

        return false;
    }

    @Override
    public Set entrySet() {
        EntrySetView value = this.entrySetView;
        if (value == null) {
            value = new EntrySetView(this);
            this.entrySetView = (EntrySetView)value;
        }

        return (Set)value;
    }

    public boolean equals(Object other) {
        // Equality and hashCode defer to the backing map, so this view equals any map with equal
        // keys and collections.
        return this == other || this.map.equals(other);
    }

    @Override
    public Object get(Object key) {
        this.map.getClass();
        Object value;
        try {
            value = this.map.get(key);
        } catch (ClassCastException e) {
            value = null;
        } catch (NullPointerException e) {
            value = null;
        }



        Collection collection = (Collection)value;
        // A missing key yields null, not an empty wrapper.
        if (collection == null) {
            return null;
        } else {
                MapMultimap outerClassInstance = this.multimap;
                outerClassInstance.getClass();

                List list = (List) collection;
                if (list instanceof RandomAccess) {
                    return (new RandomAccessWrapper(outerClassInstance, key, list, null));
                } else {
                    return (new WrappedCollection(outerClassInstance, key, list, null));
                }



        }
    }




    public int hashCode() {
        return this.map.hashCode();
    }

    public Set keySet() {
        // The key set is cached on the multimap, not on this view, and is built from the
        // multimap's map, not this.map; navigable and sorted maps get views of matching kinds.
        MultimapKeySetView keySet = this.multimap.keySetView;
        if (keySet == null) {
            Map map = this.multimap.map;
            if (map instanceof NavigableMap) {
                keySet = (MultimapKeySetView)(new NavigableMapKeyView(this.multimap, (NavigableMap)map));
            } else if (map instanceof SortedMap) {
                keySet = (MultimapKeySetView)(new AbstractKeySet(this.multimap, (SortedMap)map));
            } else {
                keySet = new MultimapKeySetView(this.multimap, map);
            }

            this.multimap.keySetView = keySet;
        }

        return (Set)keySet;
    }

    @Override
    public Object remove(Object key) {
        Collection removed = (Collection)this.map.remove(key);
        if (removed == null) {
            return null;
        } else {
            MapMultimap outerClass = this.multimap;
            // The values are copied before the stored collection is cleared, so the caller keeps
            // them; the cast requires newCollection to return an ArrayList.
            Collection output = this.multimap.newCollection();
            ((ArrayList)output).addAll(removed);
            // Example: totalSize 10 and a key with 3 values leaves 7.
            outerClass.totalSize = this.multimap.totalSize - removed.size();
            removed.clear();
            return output;
        }
    }

    public int size() {
        return this.map.size();
    }

    public String toString() {
        return this.map.toString();
    }

    public Collection values() {
        ValuesView values = this.valuesView;
        if (values == null) {
            values = new ValuesView(this);
            this.valuesView = values;
        }

        return (Collection)values;
    }
}
