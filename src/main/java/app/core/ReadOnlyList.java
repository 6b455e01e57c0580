/*
 * Base for lists that cannot be changed: every positional mutator here throws
 * UnsupportedOperationException. Iteration goes through ReadOnlyListIterator and ItemIterator.
 * indexOf, lastIndexOf, equals and hashCode are all computed by walking those iterators, so they
 * follow the java.util.List contract: element-by-element equality, and a 31-based hash that starts
 * at 1.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ListBase implements List {

    public ReadOnlyList() {
    }

    /**
     * The int argument is ignored.
     */
    public ReadOnlyList(int i) {
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public ListIterator listIterator(int i) {
        // The iterator starts at cursor position i, which lets it walk backwards from there.
        return new ReadOnlyListIterator(this, i);
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public Iterator iterator() {
        return new ItemIterator(0, this);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Starts the cursor past the last element and walks backwards. After previous() returns a
        // match, nextIndex() is that match's index: for [a, b, a], lastIndexOf(a) returns 2.
        ListIterator it = listIterator(size());
        while (it.hasPrevious()) {
            if (Intrinsics.areEqual(it.previous(), obj)) {
                return it.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public int indexOf(Object obj) {
        // Counts the elements passed so far, which gives the index of the first match from the
        // front; no match returns -1.
        int i = 0;
        Iterator it = iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next(), obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public List subList(int i, int i2) {
        return new SubList(this, i, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        // The size check comes first so the loop can call lhs.next() without hasNext, because both
        // iterators have the same length.
        if (size() != collection.size()) {
            return false;
        }

        Iterator lhs = collection.iterator();
        Iterator rhs = iterator();
        while (rhs.hasNext()) {
            if (!Intrinsics.areEqual(rhs.next(), lhs.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int hashCode = 1;
        while (it.hasNext()) {
            Object next = it.next();
            // A null element counts as 0. For [null, x] the hash is (1 * 31 + 0) * 31 +
            // x.hashCode() = 961 + x.hashCode().
            hashCode = (hashCode * 31) + (next != null ? next.hashCode() : 0);
        }
        return hashCode;
    }
}
