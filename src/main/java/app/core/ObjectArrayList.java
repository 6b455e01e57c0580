/*
 * Object list stored by integer slot, where size counts filled slots rather than the array length.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;

public final class ObjectArrayList extends ObjectListBase {
    public Object[] elements;
    public int size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void put(int index, KeyHolder2 value) {
        Object[] elements = this.elements;
        // Grows by doubling until the index fits: length 4 and index 9 give 8, then 16.
        if (elements.length <= index) {
            int newSize = elements.length * 2;
            while (newSize <= index) {
                newSize *= 2;
            }
            this.elements = Arrays.copyOf(this.elements, newSize);
        }
        Object[] elements2 = this.elements;
        // Only a slot that was empty raises size, so overwriting a slot leaves the count
        // unchanged.
        if (elements2[index] == null) {
            this.size++;
        }
        elements2[index] = value;
    }

    @Override
    public final Object get(int key) {
        // Negative or out-of-range keys return null instead of throwing.
        return kotlin.collections.ArraysKt.getOrNull(this.elements, key);
    }

    @Override
    public final Iterator iterator() {
        return new ElementIterator(this);
    }
}
