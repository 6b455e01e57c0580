/*
 * Map entry handed out while iterating a persistent map builder; its setValue writes through to
 * the builder without breaking the live iteration.
 */
package app.core;

import java.util.NoSuchElementException;

public final class LinkedMapEntry extends SimpleMapEntry implements MutableEntry {
   public Object value;
   public final EntriesIterator map;

   public LinkedMapEntry(EntriesIterator map, Object key, Object value) {
      super(0, key, value);
      this.map = map;
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   // Writes the value through to the backing builder and keeps the iterator's position in sync.
   @Override
   public final Object setValue(Object newValue) {
      Object oldValue = this.value;
      this.value = newValue;
      BuilderIterator iterator = (BuilderIterator)this.map.builderIterator;
      MapBuilder builder = iterator.builder;
      Object key = this.key;
      Object currentKey;
      // When the builder no longer contains the key, only this entry's value changes.
      if(builder.containsKey(key)) {
         if(iterator.hasNext) {
            if(!iterator.hasNext) {
               throw new NoSuchElementException();
            }

            // Remembers the key the iterator currently points at, because put may restructure the
            // trie; resetPath then walks the new root to that key by its hash, so iteration
            // continues from the same place.
            TrieNodeIterator node = ((TrieNodeIterator[])iterator.path)[iterator.pathLastIndex];
            currentKey = node.buffer[node.index];
            int keyHash;
            if(currentKey != null) {
               keyHash = currentKey.hashCode();
            } else {
               keyHash = 0;
            }

            builder.put(key, newValue);
            iterator.resetPath(keyHash, builder.root, currentKey, 0);
         } else {
            builder.put(key, newValue);
         }

         // Adopts the builder's new modCount so that this write is not seen as a concurrent
         // change.
         iterator.expectedModCount = builder.modCount;
      }

      return oldValue;
   }
}
