/*
 * Stores its elements in a shape that depends on count, and add, contains and iterator all branch
 * on count to read storage. So count and storage must always change together, as they do in add
 * and clear. Every shape checks for duplicates, and a duplicate leaves both fields unchanged.
 * Order of insertion is kept in every shape.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set that holds one element directly, up to four elements in an array and more in a LinkedHashSet.
 */
public final class SmallSet extends AbstractSetBase {
    public static final int EMPTY_SIZE = 0;
    /**
     * Typed Object because its runtime type follows count. It is null when empty, the bare element
     * at size 1, an Object array for sizes 2 to 4, and a Set from size 5.
     */
    public Object storage;
    public int count;

    public SmallSet() {
        super(0);
    }

    @Override
    public boolean add(Object element) {
        int size = getSize();
        if (size == 0) {
            // The first element is stored bare, and no duplicate check is needed.
            this.storage = element;
        } else {
            if (size == 1) {
                if (Intrinsics.areEqual(this.storage, element)) {
                    return false;
                }
                // The second distinct element turns the bare element plus the new one into a
                // two-slot array.
                this.storage = new Object[]{this.storage, element};
            } else if (size < 5) {
                Object[] objArr = (Object[]) this.storage;
                // Duplicate check by linear scan over at most four slots.
                if (ArrayHelpers.contains(element, objArr)) {
                    return false;
                }
                Object newStorage;
                // A fifth element moves all four into a LinkedHashSet sized by mapCapacity. The
                // set keeps insertion order for iteration.
                if (getSize() == 4) {
                    Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length);
                    LinkedHashSet set = new LinkedHashSet<>(CapacityHelpers.mapCapacity(objArrCopyOf.length));
                    newStorage = set;
                    ArrayHelpers.toCollection(objArrCopyOf, set);
                    set.add(element);
                } else {
                    // Sizes 2 and 3 grow the array by one slot. For example, size 3 copies into
                    // length 4 and writes the new element at index 3.
                    Object[] objArrCopyOf = Arrays.copyOf(objArr, getSize() + 1);
                    newStorage = objArrCopyOf;
                    objArrCopyOf[objArrCopyOf.length - 1] = element;
                }
                this.storage = newStorage;
            } else if (!CollectionHelpers.asSet(this.storage).add(element)) {
                return false;
            }
        }
        // Reached only when an element was actually added, so count rises by exactly one.
        this.count = getSize() + 1;
        return true;
    }

    @Override
    public int getSize() {
        return this.count;
    }

    @Override
    public void clear() {
        this.storage = null;
        this.count = 0;
    }

    @Override
    public boolean contains(Object element) {
        if (getSize() == 0) {
            return false;
        }
        if (getSize() == 1) {
            return Intrinsics.areEqual(this.storage, element);
        }
        // Here getSize() < 5 means sizes 2 to 4, which matches the array shape.
        if (getSize() < 5) {
            return ArrayHelpers.contains(element, (Object[]) this.storage);
        }
        return ((Set) this.storage).contains(element);
    }

    @Override
    public Iterator iterator() {
        if (getSize() == 0) {
            // Each shape gets its own iterator. The size-1 case wraps the bare element.
            return Collections.EMPTY_SET.iterator();
        }
        if (getSize() == 1) {
            return new SingletonIterator(1, this.storage);
        }
        if (getSize() < 5) {
            return new ArrayIterator((Object[]) this.storage);
        }
        return CollectionHelpers.asSet(this.storage).iterator();
    }
}
