/*
 * Presents an ArrayMap either as a collection of entries (kind 0) or as a collection of keys (any
 * other kind), reading the live map on every call rather than copying it. The size is the map's
 * size in both modes. Iteration walks from the map's root, with a fresh set of eight cursors for
 * each iterator.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends AbstractMapView {
    public final ArrayMap map;
    public final int kind;

    public MapCollectionView(ArrayMap arrayMap, int i) {
        kind = i;
        map = arrayMap;
    }

    @Override
    public final int getSize() {
        switch(kind) {
            case 0:
                return map.getSize();
            default:
                return map.getSize();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch(kind) {
            case 0:
            {
                if(obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry)obj;
                    Object key = entry.getKey();
                    ArrayMap arrayMap = map;
                    // A null result is ambiguous: the key may be absent or may be mapped to null.
                    Object value = arrayMap.get(key);
                    if(value != null) {
                        return value.equals(entry.getValue());
                    }
                    // containsKey settles that case. For a map {k -> null}, the entry (k, null) is
                    // found, while (x, null) for an absent x is not.
                    if(entry.getValue() == null) {
                        if(arrayMap.containsKey(entry.getKey())) {
                            return true;
                        }
                        return false;
                    }
                }
                return false;
            }
            default:
            {
                return map.containsKey(obj);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch(kind) {
            case 0:
            {
                ReadOnlyArrayIterator[] cursors = new ReadOnlyArrayIterator[8];
                for (int i = 0; i < 8; i++) {
                    // The cursor argument differs between the two modes: 0 for entries here, and 1
                    // for keys below.
                    cursors[i] = new NodeCursor(0);
                }
                return new EntryIterator(map.root, cursors);
            }
            default:
            {
                ReadOnlyArrayIterator[] cursors = new ReadOnlyArrayIterator[8];
                for (int i = 0; i < 8; i++) {
                    cursors[i] = new NodeCursor(1);
                }
                return new EntryIterator(map.root, cursors);
            }
        }
    }
}
