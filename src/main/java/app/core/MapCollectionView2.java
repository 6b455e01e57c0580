/*
 * Set view over a TrieMapBuilder whose kind selects its role: kind 0 treats elements as Map.Entry
 * objects, and any other kind treats them as keys. Size, clear and removals write through to the
 * map. add always throws UnsupportedOperationException, so elements can enter only through the map
 * itself.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView2 extends SetViewBase {
    public final int kind;
    public final TrieMapBuilder map;

    public MapCollectionView2(final int kind, final TrieMapBuilder map) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean add(final Object value) {
        switch (this.kind) {
            case 0:
                final Map.Entry entry = (Map.Entry)value;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                break;
            default:
                this.map.clear();
                break;
        }
    }

    @Override
    public final boolean contains(final Object o) {
        switch (this.kind) {
            case 0:
                boolean b = false;
                // An entry matches only if its key maps to an equal value. A null value matches
                // only when the key is present, so an absent key is not mistaken for one mapped to
                // null.
                if (o instanceof Map.Entry) {
                    final Map.Entry entry = (Map.Entry)(((o != null) ? o : null) instanceof Map.Entry ? o : null);
                    if (entry != null) {
                        final Object value = this.map.get(entry.getKey());
                        if (value != null) {
                            b = value.equals(entry.getValue());
                        } else if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                            b = true;
                        }
                    }
                }
                return b;
            default:
                return this.map.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new BuilderEntryIterator(this.map);
            default:
                // Key iteration hands BuilderKeyIterator eight NodeIterator instances built with
                // kind 1.
                ReadOnlyArrayIterator[] iterators = new ReadOnlyArrayIterator[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new NodeIterator(1);
                }
                return new BuilderKeyIterator(this.map, iterators);
        }
    }

    @Override
    public final boolean remove(final Object key) {
        switch (this.kind) {
            case 0:
                boolean remove = false;
                if (key instanceof Map.Entry) {
                    final Map.Entry entry = (Map.Entry)(((key != null) ? key : null) instanceof Map.Entry ? key : null);
                    if (entry != null) {
                        // Entry removal uses map.remove(key, value), so the mapping is removed
                        // only when its current value matches.
                        remove = this.map.remove(entry.getKey(), entry.getValue());
                    }
                }
                return remove;
            default:
                // containsKey is checked first so the result reports presence even when the key
                // maps to null.
                if (this.map.containsKey(key)) {
                    this.map.remove(key);
                    return true;
                }
                return false;
        }
    }
}
