/*
 * Growable list of primitive ints backed by an array whose length may exceed size; only the first
 * size slots are live. Indexed get, set and removeAt check bounds against size, and add grows the
 * array as needed. Equals, hashCode and toString look only at live slots.
 */
package app.core;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class IntList {
    public int size;
    public int[] elements;

    public IntList(int initialCapacity) {
        // A zero capacity shares IntArrays.EMPTY_INTS, so the first add must allocate.
        this.elements = initialCapacity == 0 ? IntArrays.EMPTY_INTS : new int[initialCapacity];
    }

    public final void add(int element) {
        ensureCapacity(this.size + 1);
        int[] iArr = this.elements;
        int i = this.size;
        iArr[i] = element;
        this.size = i + 1;
    }

    public final void ensureCapacity(int capacity) {
        int[] iArr = this.elements;
        if (iArr.length < capacity) {
            // Grows to the larger of the request and 1.5 times the current length. From 16, adding
            // the 17th element gives 24; from an empty array, adds grow it through 1, 2, 3, 4,
            // then 6.
            this.elements = Arrays.copyOf(iArr, Math.max(capacity, (iArr.length * 3) / 2));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntList)) {
            return false;
        }
        IntList otherList = (IntList) other;
        if (otherList.size != this.size) {
            return false;
        }
        int[] iArr = this.elements;
        int[] iArr2 = otherList.elements;
        IntSpan range = UiHelpers5.rangeUntilInt(0, this.size);
        int i = range.first;
        int i2 = range.last;
        // When the range is empty nothing is compared and the lists are equal.
        if (i > i2) {
            return true;
        }
        while (iArr[i] == iArr2[i]) {
            if (i == i2) {
                return true;
            }
            i++;
        }
        return false;
    }

    public final int get(int index) {
        if (index < 0 || index >= this.size) {
            AppHelpers.throwIndexOutOfBounds("Index must be between 0 and size");
            throw null;
        }
        return this.elements[index];
    }

    @Override
    public final int hashCode() {
        int i = this.size;
        int[] iArr = this.elements;
        int hash = 0;
        for (int i2 = 0; i2 < i; i2++) {
            // Each element adds element times 31 with no weight for position, so [1, 2] and [2, 1]
            // both hash to 93.
            hash += iArr[i2] * 31;
        }
        return hash;
    }

    public final void removeAt(int index) {
        if (index < 0 || index >= this.size) {
            AppHelpers.throwIndexOutOfBounds("Index must be between 0 and size");
            throw null;
        }
        int[] iArr = this.elements;
        int removed = iArr[index];
        int i = this.size;
        // Removing the last element needs no shift; otherwise later elements move down by one. The
        // slot past the new size keeps its old value but is no longer live.
        if (index != i - 1) {
            ArrayUtils.copyRange(index, index + 1, i, iArr, iArr);
        }
        this.size--;
    }

    public final void set(int index, int value) {
        if (index < 0 || index >= this.size) {
            AppHelpers.throwIndexOutOfBounds("Index must be between 0 and size");
            throw null;
        }
        int[] iArr = this.elements;
        int previous = iArr[index];
        iArr[index] = value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        int[] iArr = this.elements;
        int i = this.size;
        int i2 = 0;
        while (true) {
            if (i2 >= i) {
                break;
            }
            int i3 = iArr[i2];
            if (i2 == -1) {
                sb.append((CharSequence) "...");
                return sb.toString();
            }
            if (i2 != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(i3);
            i2++;
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }

    public final int last() {
        int i = this.size;
        if (i == 0) {
            throw new NoSuchElementException("IntList is empty.");
        }
        int[] iArr = this.elements;
        return iArr[i - 1];
    }

    public IntList() {
        this(16);
    }
}
