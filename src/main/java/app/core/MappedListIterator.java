/*
 * Wraps a list iterator and passes each element it yields through a function owned by the source
 * list, with mapKind deciding which list type that function is read from. Position queries go
 * straight to the wrapped iterator, so the indexes match the underlying list. add and set always
 * throw, so the view can't be changed through this iterator.
 */
package app.core;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappedListIterator extends TransformingIterator implements ListIterator {
    public final int mapKind; // 0: TransformedList, otherwise WrappedSequentialList
    public final AbstractList source;

    public MappedListIterator(AbstractList abstractList, ListIterator listIterator, int mapKind) {
        super(listIterator);
        this.mapKind = mapKind;
        this.source = abstractList;
    }

    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean hasPrevious() {
        return ((ListIterator) this.delegate).hasPrevious();
    }

    public final int nextIndex() {
        return ((ListIterator) this.delegate).nextIndex();
    }

    public final Object previous() {
        // Moving backwards maps the element through transform, the same mapping used for every
        // other element read.
        return transform(((ListIterator) this.delegate).previous());
    }

    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }

    public void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object transform(Object obj) {
        // The source is cast on every call, so it must be the list type matching mapKind or a
        // ClassCastException follows; the function is read at call time.
        switch (this.mapKind) {
            case 0:
                TransformedList transformedList = (TransformedList) this.source;
                return transformedList.function.apply(obj);
            default:
                WrappedSequentialList wrappedSequentialList = (WrappedSequentialList) this.source;
                return wrappedSequentialList.filter.apply(obj);
        }
    }
}
