/*
 * Presents the keys of a map from keys to value collections as a set tied to an owning
 * MapMultimap. Reads go to the backing map or its key set. Iteration wraps the map's entry
 * iterator in an EntryIterator, and clear empties the view through that iterator's remove.
 */
package ir.tapsell.plus;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MultimapKeySetView extends AbstractKeySetView {
   public final Map map;
   public final MapMultimap owner;

   public MultimapKeySetView(MapMultimap owner, Map map) {
      this.owner = owner;
      // getClass throws NullPointerException here at once if map is null, instead of failing at
      // first use.
      map.getClass();
      this.map = map;
   }

   @Override
   public final void clear() {
      Iterator iterator = this.iterator();

      EntryIterator entryIterator;
      // Entries are removed one by one through the iterator rather than by clearing the map
      // directly.
      for(entryIterator = (EntryIterator)iterator; entryIterator.hasNext(); entryIterator.remove()) {
         entryIterator.next();
      }

   }

   @Override
   public final boolean contains(Object key) {
      return this.map.containsKey(key);
   }

   @Override
   public final boolean containsAll(Collection collection) {
      return this.map.keySet().containsAll(collection);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other || this.map.keySet().equals(other)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.map.keySet().hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      Iterator entries = this.map.entrySet().iterator();
      return new EntryIterator(this, entries);
   }

   @Override
   public final boolean remove(Object key) {
      // The removed collection is emptied and its size subtracted from the owner's totalSize, so
      // the owner's count of values keeps matching what the maps hold.
      Collection values = (Collection)this.map.remove(key);
      boolean removed;
      if (values != null) {
         int count = values.size();
         values.clear();
         // keep the owner's total value count in sync
         this.owner.totalSize -= count;
         // True only if the key had at least one value: a key mapped to an empty collection is
         // still removed from the map but reports false.
         if (count > 0) {
            removed = true;
         } else {
            removed = false;
         }
      } else {
         removed = false;
      }

      return removed;
   }

   @Override
   public final int size() {
      return this.map.size();
   }
}
