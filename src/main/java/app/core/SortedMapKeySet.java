/*
 * Exposes a SortedMap's keys as a SortedSet, answering ordering questions from the map itself.
 */
package app.core;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapKeySet extends KeySetBase implements SortedSet {
    public final MapOwner owner;

    public SortedMapKeySet(MapOwner mapOwner, SortedMap sortedMap) {
        super(mapOwner, sortedMap);
        this.owner = mapOwner;
    }

    @Override
    public final Comparator comparator() {
        return getMap().comparator();
    }

    @Override
    public final Object first() {
        // Throws NoSuchElementException on an empty map, as firstKey and lastKey do.
        return getMap().firstKey();
    }

    public SortedMap getMap() {
        return (SortedMap) this.map;
    }

    @Override
    public SortedSet headSet(Object obj) {
        // Each range view wraps the map's matching view under the same owner, so it reads the same
        // backing map; as with SortedMap, the lower bound is inclusive and the upper bound
        // exclusive.
        return new SortedMapKeySet(this.owner, getMap().headMap(obj));
    }

    @Override
    public final Object last() {
        return getMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object obj, Object obj2) {
        return new SortedMapKeySet(this.owner, getMap().subMap(obj, obj2));
    }

    @Override
    public SortedSet tailSet(Object obj) {
        return new SortedMapKeySet(this.owner, getMap().tailMap(obj));
    }
}
