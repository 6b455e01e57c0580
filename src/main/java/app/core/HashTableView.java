/*
 * Access to a hash table's storage: size, capacity, indexes, per-entry lookups and offsets, a hash
 * seed, a modification count and range copying.
 */
package app.core;

public interface HashTableView {
   int getLastIndex();

   void copyRange(int first, int second, int third, int fourth);

   int getSize();

   int getIndex();

   Object getKey();

   boolean isFull();

   int getCapacity();

   Object getEntryAt(int index);

   long getHashSeed();

   boolean isEmpty();

   void clear();

   long getOffset(int index);

   int getModCount();
}
