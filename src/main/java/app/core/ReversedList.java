/*
 * Read-only view that shows delegate in reverse order without copying it. Each index i maps to
 * size - 1 - i in delegate, and reversing again hands back delegate itself.
 */
package app.core;

public final class ReversedList extends ImmutableList2 {
    public final transient ImmutableList2 delegate;

    public ReversedList(ImmutableList2 immutableList2) {
        this.delegate = immutableList2;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final Object get(int i) {
        ImmutableList2 immutableList2 = this.delegate;
        IndexChecks.checkElementIndex(i, immutableList2.size());
        // With size 5, get(0) reads delegate index 4, and get(4) reads index 0.
        return immutableList2.get((immutableList2.size() - 1) - i);
    }

    @Override
    public final int indexOf(Object obj) {
        ImmutableList2 immutableList2 = this.delegate;
        // The last occurrence in delegate is the first one in reversed order, which is why this
        // calls lastIndexOf and lastIndexOf below calls indexOf.
        int lastIndexOf = immutableList2.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            return (immutableList2.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    @Override
    public final ImmutableList2 subList(int startIndex, int endIndex) {
        ImmutableList2 immutableList2 = this.delegate;
        IndexChecks.checkPositionIndexes(startIndex, endIndex, immutableList2.size());
        // The reversed range [start, end) covers delegate's [size - end, size - start); for size
        // 5, subList(1, 3) takes delegate's range 2 to 4 and reverses it.
        return immutableList2.subList(immutableList2.size() - endIndex, immutableList2.size() - startIndex).reverse();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        ImmutableList2 immutableList2 = this.delegate;
        int indexOf = immutableList2.indexOf(obj);
        if (indexOf >= 0) {
            return (immutableList2.size() - 1) - indexOf;
        }
        return -1;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final ImmutableList2 reverse() {
        return this.delegate;
    }
}
