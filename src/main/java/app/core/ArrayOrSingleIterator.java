/*
 * Steps forward and backward through either an array or one repeated object, with the mode fixed
 * by which constructor runs. Both modes move the cursor field b. In array mode b indexes into
 * source; in single mode b only counts steps and source itself is returned each time. Either
 * direction throws NoSuchElementException once hasNext or hasPrevious reports false.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ArrayOrSingleIterator extends g2 {
    // 0: iterates over an array, 1: repeats a single element
    public final int mode;
    public final Object source;

    public ArrayOrSingleIterator(int index, Object[] elements, int size) {
        super(index, size, 0);
        this.mode = 0;
        this.source = elements;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (hasNext()) {
                    Object[] elements = (Object[]) this.source;
                    // Post-increment: with b at 2, element 2 is returned and b becomes 3, so a
                    // following previous call returns that same element again.
                    int i = this.b;
                    this.b = i + 1;
                    return elements[i];
                }
                throw new NoSuchElementException();
            default:
                if (hasNext()) {
                    this.b++;
                    return this.source;
                }
                throw new NoSuchElementException();
        }
    }

    @Override
    public final Object previous() {
        switch (this.mode) {
            case 0:
                if (hasPrevious()) {
                    Object[] elements = (Object[]) this.source;
                    // Pre-decrement mirrors next: from b at 3 this returns element 2 and leaves b
                    // at 2.
                    int i = this.b - 1;
                    this.b = i;
                    return elements[i];
                }
                throw new NoSuchElementException();
            default:
                if (hasPrevious()) {
                    this.b--;
                    return this.source;
                }
                throw new NoSuchElementException();
        }
    }

    /**
     * Single mode passes 1 to the base constructor and stores the object itself, not an array, so
     * the array cast in next and previous never runs for it.
     */
    public ArrayOrSingleIterator(int index, Object element) {
        super(index, 1, 0);
        this.mode = 1;
        this.source = element;
    }
}
