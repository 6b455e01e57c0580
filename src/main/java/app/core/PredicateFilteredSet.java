/*
 * Gives a live view of a backing set limited to elements the predicate accepts. Reads and writes
 * go straight to the backing set, so changes on either side show through the other. size and
 * isEmpty scan the backing set on every call. Additions must pass the predicate, and removals
 * affect only elements visible in the view.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class PredicateFilteredSet extends AbstractCollection implements Set {
    public final Predicate2 predicate;
    public final Set unfiltered;

    public PredicateFilteredSet(Set set, Predicate2 predicate2) {
        this.unfiltered = (Set) set;
        this.predicate = predicate2;
    }

    @Override
    public int size() {
        // Nothing is cached, so each call counts the backing set's current contents in linear
        // time.
        int i = 0;
        Iterator<Object> iterator = this.unfiltered.iterator();
        while (iterator.hasNext()) {
            if (this.predicate.apply(iterator.next())) {
                i++;
            }
        }
        return i;
    }

    @Override
    public boolean isEmpty() {
        Iterator<Object> iterator = this.unfiltered.iterator();
        Predicate2 predicate2 = this.predicate;
        UiUtils3.checkNotNull(predicate2, "predicate");
        while (iterator.hasNext()) {
            if (predicate2.apply(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Iterator iterator() {
        Iterator<Object> it = this.unfiltered.iterator();
        Predicate2 predicate2 = this.predicate;
        return new FilteredIterator(it, predicate2);
    }

    public boolean contains(Object obj) {
        Set set = this.unfiltered;
        boolean z = false;
        // A backing set that throws ClassCastException or NullPointerException for the argument
        // counts as not containing it, so contains returns false instead of throwing.
        try {
            z = set.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        // The predicate is applied only after the backing set confirms membership.
        if (!z || !this.predicate.apply(obj)) {
            return false;
        }
        return true;
    }

    public boolean containsAll(Collection collection) {
        for (Object contains : collection) {
            if (!contains(contains)) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object obj) {
        // Equality and hash are delegated to shared set helpers applied to this view.
        return ComposeUtilsKt.setEquals(obj, this);
    }

    public int hashCode() {
        return ComposeUtilsKt.setHashCode(this);
    }

    public boolean add(Object obj) {
        // The predicate's verdict goes through checkArgument before the backing set is changed.
        UiUtils3.checkArgument(this.predicate.apply(obj));
        return this.unfiltered.add(obj);
    }

    public boolean remove(Object obj) {
        // An element present in the backing set but refused by the predicate is left in place, and
        // false is returned.
        if (!contains(obj) || !this.unfiltered.remove(obj)) {
            return false;
        }
        return true;
    }

    public boolean addAll(Collection collection) {
        // Every element is checked before any is added, so a refused element stops the call before
        // the backing set changes.
        for (Object next : collection) {
            UiUtils3.checkArgument(this.predicate.apply(next));
        }
        return this.unfiltered.addAll(collection);
    }

    public boolean retainAll(Collection collection) {
        Iterator it = this.unfiltered.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Elements the predicate refuses are kept whatever the collection holds. The result is
            // true if at least one element was removed.
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    public boolean removeAll(Collection collection) {
        Iterator it = this.unfiltered.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Only elements both visible in the view and present in the collection are removed.
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    public void clear() {
        Iterable<Object> iterable = this.unfiltered;
        boolean z = iterable instanceof RandomAccess;
        Predicate2 predicate2 = this.predicate;
        // Unless the backing set is also a random-access List, matching elements are removed one
        // by one through its iterator.
        if (!z || !(iterable instanceof List)) {
            Iterator it = this.unfiltered.iterator();
            while (it.hasNext()) {
                if (predicate2.apply(it.next())) {
                    it.remove();
                }
            }
            return;
        }
        // Kept elements are compacted to the front and the tail is cut once. For [a, B, c, D],
        // with uppercase letters matching, a stays at 0, c moves to 1, and clearing from 2 leaves
        // [a, c].
        List list = (List) iterable;
        int i = 0;
        int i2 = 0;
        while (i2 < list.size()) {
            Object obj = list.get(i2);
            if (!predicate2.apply(obj)) {
                if (i2 > i) {
                    try {
                        list.set(i, obj);
                    } catch (UnsupportedOperationException | IllegalArgumentException unused) {
                        // If the list rejects set, the remaining work goes to removeIfInRange with
                        // the write and read indices, and the method returns.
                        PodcastUiHelpers2.removeIfInRange(list, predicate2, i, i2);
                        return;
                    }
                }
                i++;
            }
            i2++;
        }
        list.subList(i, list.size()).clear();
    }

    public Object[] toArray() {
        // Collecting through the filtered iterator means the array holds only accepted elements,
        // in iteration order.
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (((FilteredIterator) it).hasNext()) {
            arrayList.add(((FilteredIterator) it).next());
        }
        return arrayList.toArray();
    }

    public Object[] toArray(Object[] objArr) {
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (((FilteredIterator) it).hasNext()) {
            arrayList.add(((FilteredIterator) it).next());
        }
        return arrayList.toArray(objArr);
    }
}
