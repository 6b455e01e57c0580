/*
 * Navigable key-set view over a NavigableMap belonging to a MapBackedMultimap. Lookups delegate to
 * the map's key methods. Each range or descending view wraps the matching map view in a new
 * SubMapNavigableSet with the same owner. NavigableMap views are backed by their map, so removals
 * through pollFirst and pollLast reach the underlying map.
 */
package app.core;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class SubMapNavigableSet extends SortedMapKeySet implements NavigableSet {
    public final MapBackedMultimap owner;

    @Override // java.util.NavigableSet
    public Object ceiling(Object obj) {
        return getMap().ceilingKey(obj);
    }

    @Override // java.util.NavigableSet
    public Iterator descendingIterator() {
        // Gets the descending view and uses its iterator, so a removal through it acts on the
        // descending map view.
        return ((MapKeySet) descendingSet()).iterator();
    }

    @Override // java.util.NavigableSet
    public NavigableSet descendingSet() {
        NavigableMap descendingMap = getMap().descendingMap();

        return new SubMapNavigableSet(this.owner, descendingMap);
    }

    @Override // java.util.NavigableSet
    public Object floor(Object obj) {
        return getMap().floorKey(obj);
    }

    @Override // java.util.SortedSet, java.util.NavigableSet
    public SortedSet headSet(Object obj) {
        // The one-argument forms follow SortedSet rules: headSet excludes its bound, subSet
        // includes the lower bound and excludes the upper, and tailSet includes its bound.
        return headSet(obj, false);
    }

    @Override // java.util.NavigableSet
    public Object higher(Object obj) {
        return getMap().higherKey(obj);
    }

    @Override // java.util.NavigableSet
    public Object lower(Object obj) {
        return getMap().lowerKey(obj);
    }

    @Override // java.util.NavigableSet
    public Object pollFirst() {
        // Returns null on an empty set; otherwise it takes the lowest key and removes it through
        // the iterator.
        MapKeyIterator iterator = (MapKeyIterator) iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object next = iterator.next();
        iterator.remove();
        return next;
    }

    @Override // java.util.NavigableSet
    public Object pollLast() {
        // Mirrors pollFirst with the descending iterator, so it removes the highest key or returns
        // null when the set is empty.
        Iterator descendingIterator = descendingIterator();
        if (!descendingIterator.hasNext()) {
            return null;
        }
        Object next = descendingIterator.next();
        descendingIterator.remove();
        return next;
    }

    @Override // java.util.SortedSet, java.util.NavigableSet
    public SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    @Override // java.util.SortedSet, java.util.NavigableSet
    public SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }

    public SubMapNavigableSet(MapBackedMultimap owner, NavigableMap navigableMap) {
        super(owner, navigableMap);
        this.owner = owner;
    }

    @Override
    public NavigableMap getMap() {
        // Relies on the inherited map being the NavigableMap given to the constructor; any other
        // SortedMap would fail this cast.
        return (NavigableMap) (SortedMap) map;
    }

    @Override // java.util.NavigableSet
    public NavigableSet headSet(Object obj, boolean z) {
        NavigableMap headMap = getMap().headMap(obj, z);
        return new SubMapNavigableSet(this.owner, headMap);
    }

    @Override // java.util.NavigableSet
    public NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        NavigableMap subMap = getMap().subMap(obj, z, obj2, z2);
        return new SubMapNavigableSet(this.owner, subMap);
    }

    @Override // java.util.NavigableSet
    public NavigableSet tailSet(Object obj, boolean z) {
        NavigableMap tailMap = getMap().tailMap(obj, z);
        return new SubMapNavigableSet(this.owner, tailMap);
    }
}
