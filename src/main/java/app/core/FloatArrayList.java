/*
 * Growable list of primitive floats that boxes to Float at the List boundary. Elements live in
 * data at indices below size, and the array's length is the capacity. Every mutator calls
 * ensureMutable from GuardedList first, and structural changes bump modCount. Another
 * FloatArrayList takes fast array paths; other collections fall back to GuardedList.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends GuardedList implements ResourceProvider, RandomAccess, ListMarker {
    public static final float[] EMPTY = new float[0];
    /**
     * Shared empty instance, built with the GuardedList flag set to false.
     */
    public static final FloatArrayList EMPTY_LIST = new FloatArrayList(FloatArrayList.EMPTY, 0, false);
    /**
     * Backing array; slots at or beyond size are not list elements.
     */
    public float[] data;
    public int size;

    public FloatArrayList(float[] fArr, int i, boolean z) {
        super(z);
        this.data = fArr;
        this.size = i;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Float)) {
            return -1;
        }
        float fFloatValue = (Float) obj;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            // Uses ==, so NaN is never found and 0.0f finds -0.0f, unlike equals below.
            if (this.data[i2] == fFloatValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatArrayList)) {
            // Objects that are not a FloatArrayList are left to GuardedList's equals.
            return super.equals(obj);
        }
        FloatArrayList floatArrayList = (FloatArrayList) obj;
        if (this.size != floatArrayList.size) {
            return false;
        }
        float[] fArr = floatArrayList.data;
        for (int i = 0; i < this.size; i++) {
            // Compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ.
            if (Float.floatToIntBits(this.data[i]) != Float.floatToIntBits(fArr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.data[i];
    }

    public final void checkIndex(int i) {
        // Valid indices run from 0 to size - 1, and the message reports both the index and the
        // size.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(CodegenHelpers.startIndexMessage(i, "Index:", ", Size:").append(this.size).toString());
        }
    }

    @Override
    public final int hashCode() {
        // Same formula as List.hashCode, since Float.hashCode is floatToIntBits; e.g. [1.0f] gives
        // 31 + 0x3f800000.
        int iFloatToIntBits = 1;
        for (int i = 0; i < this.size; i++) {
            iFloatToIntBits = (iFloatToIntBits * 31) + Float.floatToIntBits(this.data[i]);
        }
        return iFloatToIntBits;
    }

    @Override
    public final void add(int i, Object obj) {
        float fFloatValue = (Float) obj;
        ensureMutable();
        int i2 = this.size;
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(CodegenHelpers.startIndexMessage(i, "Index:", ", Size:").append(this.size).toString());
        }
        float[] fArr = this.data;
        // With spare capacity, the tail from i is shifted right by one in place.
        if (i2 < fArr.length) {
            System.arraycopy(fArr, i, fArr, i + 1, i2 - i);
        } else {
            // When the array is full, a larger one is allocated and the two halves are copied
            // around a gap at i.
            float[] fArr2 = new float[Strings2.newCapacity(fArr.length, 3, 2, 1, 10)];
            System.arraycopy(this.data, 0, fArr2, 0, i);
            System.arraycopy(this.data, i, fArr2, i + 1, this.size - i);
            this.data = fArr2;
        }
        this.data[i] = fFloatValue;
        this.size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = TextEncoding.CHARSET;
        // Throws NullPointerException for a null collection before any work is done.
        collection.getClass();
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList floatArrayList = (FloatArrayList) collection;
        int i = floatArrayList.size;
        // Adding an empty list changes nothing and reports false.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Rejects a combined size beyond Integer.MAX_VALUE before it can overflow; e.g. size
        // Integer.MAX_VALUE - 1 plus 2 throws OutOfMemoryError.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        float[] fArr = this.data;
        if (i3 > fArr.length) {
            // Grows to exactly the combined size rather than by the growth rule used in add.
            this.data = Arrays.copyOf(fArr, i3);
        }
        System.arraycopy(floatArrayList.data, 0, this.data, this.size, floatArrayList.size);
        this.size = i3;
        modCount++;
        return true;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        float[] fArr = this.data;
        float f = fArr[i];
        int i2 = this.size;
        if (i < i2 - 1) {
            System.arraycopy(fArr, i + 1, fArr, i, (i2 - i) - 1);
        }
        this.size--;
        modCount++;
        return Float.valueOf(f);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        float[] fArr = this.data;
        // Shifts the elements from toIndex down to fromIndex and shrinks size by the width of the
        // range; e.g. removing [1,3) from 5 elements moves the last 2.
        System.arraycopy(fArr, i2, fArr, i, this.size - i2);
        this.size -= i2 - i;
        modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        float fFloatValue = (Float) obj;
        ensureMutable();
        checkIndex(i);
        float[] fArr = this.data;
        float f = fArr[i];
        // Replacing a value is not a structural change, so modCount stays the same.
        fArr[i] = fFloatValue;
        return Float.valueOf(f);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        // The unboxing cast throws for null or for a non-Float.
        addFloat((Float) obj);
        return true;
    }

    public final void addFloat(float f) {
        ensureMutable();
        int i = this.size;
        float[] fArr = this.data;
        // When the array is full, it grows to the capacity from Strings2.newCapacity, and the live
        // prefix is copied before appending.
        if (i == fArr.length) {
            float[] fArr2 = new float[Strings2.newCapacity(fArr.length, 3, 2, 1, 10)];
            System.arraycopy(this.data, 0, fArr2, 0, this.size);
            this.data = fArr2;
        }
        float[] fArr3 = this.data;
        int i2 = this.size;
        this.size = i2 + 1;
        fArr3[i2] = f;
    }

    @Override
    public final FloatArrayList subListFrom(int fromIndex) {
        // Only a fromIndex at or beyond size is accepted; anything smaller throws
        // IllegalArgumentException. The result carries this list's size and the GuardedList flag
        // set to true.
        if (fromIndex >= this.size) {
            float[] fArr = EMPTY;
            return new FloatArrayList(fromIndex == 0 ? fArr : Arrays.copyOf(this.data, fromIndex), this.size, true);
        }
        throw new IllegalArgumentException();
    }
}
