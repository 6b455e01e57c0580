package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * A live view of slot index in backingMap's keys and values arrays; it stays usable only while the
 * map's modCount equals the value captured at construction.
 */
public final class BackingMapEntry implements Map.Entry, EntryMarker {
    public final int index;
    public final MapBuilder backingMap;
    public final int expectedModCount;

    public BackingMapEntry(MapBuilder backingMap, int i) {
        this.backingMap = backingMap;
        this.index = i;
        this.expectedModCount = backingMap.modCount;
    }

    /**
     * Called before every read and write, so a stale entry throws instead of returning whatever
     * now sits in its slot.
     */
    public final void checkForComodification() {
        if (this.backingMap.modCount != this.expectedModCount)
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
    }

    /**
     * Compares by key and value against any Map.Entry; reading this entry's side can throw if the
     * map changed.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            return Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue());
        }
        return false;
    }

    public final Object getKey() {
        checkForComodification();
        return this.backingMap.keys[this.index];
    }

    public final Object getValue() {
        checkForComodification();
        return this.backingMap.values[this.index];
    }

    /**
     * Key hash XOR value hash, with null counting as 0, as Map.Entry requires, so equal entries
     * from different maps hash alike.
     */
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    public final Object setValue(Object obj) {
        checkForComodification();
        this.backingMap.ensureMutable();
        MapBuilder mapBuilder = this.backingMap;
        Object[] objArr = mapBuilder.values;
        // values may still be null; it is allocated here with the keys array's length so index
        // stays in range.
        if (objArr == null) {
            int length = mapBuilder.keys.length;
            if (length < 0)
                throw new IllegalArgumentException("capacity must be non-negative.");
            objArr = new Object[length];
            mapBuilder.values = objArr;
        }
        Object obj2 = objArr[this.index];
        objArr[this.index] = obj;
        return obj2;
    }

    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
