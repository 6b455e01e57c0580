/*
 * List view over another list that passes size, emptiness and range removal straight through. Each
 * list iterator is built by wrapping the underlying iterator together with the transformer.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class WrappedSequentialList extends AbstractSequentialList<Object> implements Serializable {
    public final ElementTransformer filter;
    public final AbstractCollection wrapped;

    public WrappedSequentialList(List list, ElementTransformer transformer) {
        // A null list throws NullPointerException here, and a list that is not an
        // AbstractCollection fails the cast with ClassCastException.
        list.getClass();
        this.wrapped = (AbstractCollection) list;
        this.filter = transformer;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean isEmpty() {
        return ((List) this.wrapped).isEmpty();
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator listIterator(int i) {
        return new MappedListIterator(this, ((List) this.wrapped).listIterator(i), 1);
    }

    /**
     * Clearing the sublist removes the range from the wrapped list itself, so the change shows in
     * both lists.
     */
    @Override // java.util.AbstractList
    public final void removeRange(int i, int i2) {
        ((List) this.wrapped).subList(i, i2).clear();
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return ((List) this.wrapped).size();
    }
}
