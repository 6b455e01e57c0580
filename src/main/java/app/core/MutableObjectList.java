/*
 * Array-backed list that keeps size elements at the front of array and grows the array through
 * PollUiUtils.growCapacity when it is full. Every mutator calls checkModifiable first and
 * increments the inherited modCount afterwards. EMPTY shares a zero-length array and is built with
 * mutable set to false.
 */
package app.core;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableObjectList extends MutableListBase implements RandomAccess {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final MutableObjectList EMPTY = new MutableObjectList(MutableObjectList.EMPTY_ARRAY, 0, false);
    public Object[] array;
    /**
     * Slots from size up to array.length hold no live elements, and get and set reject those
     * indexes.
     */
    public int size;

    public MutableObjectList(Object[] objArr, int i, boolean mutable) {
        super(mutable);
        this.array = objArr;
        this.size = i;
    }

    @Override
    public final boolean add(Object obj) {
        checkModifiable();
        int i = this.size;
        Object[] objArr = this.array;
        // The array grows only when every slot is full; otherwise the element goes into the next
        // free slot.
        if (i == objArr.length) {
            int newSize = PollUiUtils.growCapacity(objArr.length, 3, 2, 1, 10);
            this.array = Arrays.copyOf(this.array, newSize);
        }
        Object[] objArr2 = this.array;
        int size = this.size;
        this.size = size + 1;
        objArr2[size] = obj;
        modCount++;
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return array[index];
    }

    public final void checkIndex(int index) {
        if (index >= 0 && index < size) {
            return;
        }
        throw new IndexOutOfBoundsException(MessageBuilders.indexMessage(index, "Index:", ", Size:").append(size).toString());
    }

    @Override
    public final IndexedList subListFrom(int index) {
        if (index < size) {
            throw new IllegalArgumentException();
        }
        Object[] objArrCopyOf = index == 0 ? MutableObjectList.EMPTY_ARRAY : Arrays.copyOf(array, index);
        return new MutableObjectList(objArrCopyOf, size, true);
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object remove(int index) {
        checkModifiable();
        checkIndex(index);
        Object obj = array[index];
        // Shifts the tail left by one. With size 3, remove(1) moves one element from slot 2 to
        // slot 1; removing the last element skips the copy.
        if (index < this.size - 1) {
            System.arraycopy(this.array, index + 1, this.array, index, (this.size - index) - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override
    public final void add(int index, Object element) {
        checkModifiable();
        // index may equal size, which appends the element.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(MessageBuilders.indexMessage(index, "Index:", ", Size:").append(this.size).toString());
        }
        int i = this.size + 1;
        Object[] objArr = this.array;
        // If the extra element fits, the tail shifts right in place; otherwise a larger array is
        // filled around a one-slot gap at index.
        if (i <= objArr.length) {
            System.arraycopy(objArr, index, objArr, index + 1, this.size - index);
        } else {
            Object[] objArr2 = new Object[PollUiUtils.growCapacity(objArr.length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, objArr2, 0, index);
            System.arraycopy(this.array, index, objArr2, index + 1, this.size - index);
            this.array = objArr2;
        }
        this.array[index] = element;
        this.size++;
        modCount++;
    }

    @Override
    public final Object set(int index, Object obj) {
        checkModifiable();
        checkIndex(index);
        Object obj2 = array[index];
        array[index] = obj;
        modCount++;
        return obj2;
    }
}
