/*
 * Iterator over exactly one value: hasNext is true until next() returns that value, and every
 * later next() throws NoSuchElementException.
 */
package app.core;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends IteratorBase {

    public final Object value;
    /**
     * Starts false, is set once by next() and is never reset.
     */
    public boolean consumed;

    public SingleValueIterator(Object value) {
        super(0);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }
        consumed = true;
        return value;
    }
}
