/*
 * Map entry view over a CompactMap that keeps its key and reads or writes the value either through
 * the map's delegate map or through its parallel key and value arrays. Array slots can shift as
 * the map changes, so each array access first rechecks the cached index against the key and
 * searches again when it no longer matches.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class IndexedMapEntry extends MapEntryBase {
    public final CompactMap map;
    public final Object key;
    /**
     * Cached slot of the key in the arrays; becomes -1 when a lookup finds no such key.
     */
    public int index;

    public IndexedMapEntry(
        final CompactMap map,
        final int initialIndex
    ) {
        super(0);
        this.map = map;
        final Object EMPTY = CompactMap.ABSENT;
        // Precondition: initialIndex must be a valid slot in keyArray, or the constructor fails.
        this.key = (map.keyArray())[initialIndex];
        this.index = initialIndex;
    }

    public final void refreshIndex() {
        // An index of -1, an index at or past size(), or a different key at that slot each force a
        // fresh indexOf search.
        if (this.index == -1
            || this.index >= map.size()
            || !Intrinsics.areEqual(key, (map.keyArray())[index])) {
            final Object marker = CompactMap.ABSENT;
            index = map.indexOf(key);
        }
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        final var map = this.map;
        // When the map has switched to a delegate map, the arrays are bypassed entirely.
        Map valueMap = map.delegateOrNull();
        if (valueMap != null) {
            return valueMap.get(key);
        }

        refreshIndex();
        int val = index;
        if (val == -1) {
            return null;
        }
        return (map.valueArray())[val];
    }

    @Override
    public Object setValue(Object newValue) {

        final var map = this.map;
        Map valueMap = map.delegateOrNull();
        if (valueMap != null) {
            return valueMap.put(key, newValue);
        }

        refreshIndex();
        int val = index;
        if (val == -1) {
            // A key no longer in the arrays is inserted again through put, and null is returned
            // because there was no earlier value.
            map.put(key, newValue);
            return null;
        }
        final Object oldValue = (map.valueArray())[val];
        int val2 = index;
        (map.valueArray())[val2] = newValue;
        return oldValue;
    }
}
