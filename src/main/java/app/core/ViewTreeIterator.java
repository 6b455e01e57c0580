/*
 * Iterator with two modes chosen by the constructor. One returns each source element passed
 * through the iterable's predicate function; the other walks views depth-first in pre-order,
 * keeping parent iterators on a stack. Both modes are read-only.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTreeIterator implements Iterator, MutableIteratorMarker {
    // 0 maps the source items, 1 walks a view tree depth-first.
    public final int kind;
    public final Object state;
    /**
     * In the view mode this is the iterator currently being drained; the stack in state holds the
     * iterators of its ancestors.
     */
    public Iterator iterator;

    public ViewTreeIterator(FilteringIterable iterable) {
        this.kind = 0;
        this.state = iterable;
        this.iterator = iterable.source.iterator();
    }

    public ViewTreeIterator(ViewIterator viewIterator) {
        this.kind = 1;
        this.state = new ArrayList();
        this.iterator = viewIterator;
    }

    @Override
    public final boolean hasNext() {
        // hasNext only checks the current iterator, which is enough because next pops exhausted
        // levels eagerly.
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // The predicate's result itself is returned; it is not used as a filter.
                return ((FilteringIterable) this.state).predicate.invoke(this.iterator.next());
            default:
                Object item = this.iterator.next();
                View view = (View) item;
                Iterator children = null;
                ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                if (viewGroup != null) {
                    children = new ViewIterator(7, viewGroup);
                }
                ArrayList stack = (ArrayList) this.state;
                // A group with elements is descended into after its own view is returned;
                // otherwise exhausted levels are popped. Example: if the top iterator yields A,
                // A's yields B and D, and B's yields C, the order is A, B, C, D, and the stack is
                // empty after D.
                if (children != null && children.hasNext()) {
                    stack.add(this.iterator);
                    this.iterator = children;
                } else {
                    while (!this.iterator.hasNext() && !stack.isEmpty()) {
                        Iterator parent = (Iterator) CollectionsKt.last(stack);
                        CollectionAddKt.removeLast(stack);
                        this.iterator = parent;
                    }
                }
                return item;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
