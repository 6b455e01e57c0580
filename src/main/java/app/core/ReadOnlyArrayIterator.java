/*
 * Base for iterators that walk an Object array from index up to end and reject removal. kind only
 * picks the initial empty buffer: TreeRoot.EMPTY's for kind 1 and TrieMapNode.EMPTY's otherwise.
 * Because end and index both start at 0, hasNext is false until reset supplies real data.
 * Subclasses supply next.
 */
package app.core;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, ReadOnlyMarker {
    public Object[] array;
    public int end;
    public int index;
    public final int kind;

    public ReadOnlyArrayIterator(int type) {
        this.kind = type;
        switch (type) {
            case 1:
                this.array = TreeRoot.EMPTY.buffer;
                break;
            default:
                this.array = TrieMapNode.EMPTY.buffer;
                break;
        }
    }

    /**
     * Arguments arrive in the order end, array, index, unlike the field order; both kinds store
     * them the same way.
     */
    public final void reset(int newEnd, Object[] newArray, int newIndex) {
        switch (this.kind) {
            case 0:
                this.array = newArray;
                this.end = newEnd;
                this.index = newIndex;
                break;
            default:
                this.array = newArray;
                this.end = newEnd;
                this.index = newIndex;
                break;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < this.end;
            default:
                return this.index < this.end;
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
