/*
 * Iterator adapter that walks a delegate and passes each element through transform as it is
 * returned. hasNext and remove go straight to the delegate.
 */
package app.core;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
    public final Iterator delegate;

    public TransformingIterator(Iterator iterator) {
        // getClass forces a null check, so a null delegate fails at construction.
        iterator.getClass();
        this.delegate = iterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return transform(this.delegate.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }

    public abstract Object transform(Object obj);
}
