/*
 * Iterates over the slots of an st8 map from tagKey up to map.f, and what each step returns
 * depends on kind: kind 1 gives the element of array a, kind 0 gives a BackingMapEntry for the
 * slot, and any other kind gives the element of array b. Every next() checks for comodification,
 * advances tagKey past the slot it returns, stores that slot in cursor, and calls
 * skipRemovedEntries before returning.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionIterator extends TagKeyIterator implements Iterator, qz7 {

    public final int kind;

    public CollectionIterator(st8 map, int kind) {
        super(0);
        this.kind = kind;
        this.backing = map;
        // cursor is -1 until the first next() call stores a slot index in it.
        this.cursor = -1;
        // modCount takes map.h at construction, for the later checkForComodification calls.
        this.modCount = map.h;
        // skipRemovedEntries runs once here, so the first next() starts from whatever tagKey it
        // leaves.
        skipRemovedEntries();
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 1: {
                checkForComodification();
                int index = tagKey;
                st8 map = (st8) backing;
                // With f = 3, the returned slots come from 0, 1 and 2, minus any that
                // skipRemovedEntries passes over; the next call throws NoSuchElementException.
                if (index >= map.f) {
                    throw new NoSuchElementException();
                }
                tagKey = index + 1;
                cursor = index;
                Object value = map.a[index];
                skipRemovedEntries();
                return value;
            }
            // Any kind other than 0 or 1 lands here; the position of default among the cases does
            // not change which case matches.
            default: {
                checkForComodification();
                int index = tagKey;
                st8 map = (st8) backing;
                if (index >= map.f) {
                    throw new NoSuchElementException();
                }
                tagKey = index + 1;
                cursor = index;
                Object value = map.b[index];
                skipRemovedEntries();
                return value;
            }
            case 0: {
                checkForComodification();
                int index = tagKey;
                st8 map = (st8) backing;
                if (index >= map.f) {
                    throw new NoSuchElementException();
                }
                tagKey = index + 1;
                cursor = index;
                // The entry holds the map and the slot index rather than the slot's current
                // contents.
                BackingMapEntry entry = new BackingMapEntry(map, index);
                skipRemovedEntries();
                return entry;
            }
        }
    }
}
