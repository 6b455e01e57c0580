/*
 * Read-only, random-access view of a range of a parent list. Reads are shifted by offset into the
 * parent, so nothing is copied and later changes to the parent show through.
 */
package app.core;

import java.util.RandomAccess;

public final class SubList extends ReadOnlyList implements RandomAccess {
    public final int offset;
    public final int size;
    public final ReadOnlyList parent;

    public SubList(ReadOnlyList readOnlyList, int i, int i2) {
        super(0);
        parent = readOnlyList;
        offset = i;
        // The range is checked against the parent's size before size is set as i2 - i; for example
        // (2, 5) gives size 3.
        CommentsComposables.checkFromToRange(i, i2, readOnlyList.size2());
        size = i2 - i;
    }

    @Override
    public final int size2() {
        return this.size;
    }

    @Override // java.util.List
    public final Object get(int i) {
        int i2 = this.size;
        // Bounds are checked against this view, not the parent. With offset 2 and size 3, get(1)
        // returns parent.get(3) and get(3) throws.
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(MiscHelpers.concatMixed(i, "index: ", i2, ", size: "));
        }
        return this.parent.get(offset + i);
    }
}
