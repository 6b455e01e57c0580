/*
 * Bidirectional list iterator over a persistent vector whose elements are split between a tree of
 * 32-wide leaves and a separate tail array. One index runs over the whole list: the tree part is
 * walked through treeIterator, and the tail is indexed directly once the tree is used up.
 */
package app.core;

import java.util.NoSuchElementException;

public final class VectorIterator extends AbstractListIteratorBase {
    public final Object[] tail;
    public final TreeIterator treeIterator;

    /**
     * For a size of 70, the tree holds (69 & -32) = 64 elements and the tail holds 6. A start
     * index above 64 is capped at 64 for the tree iterator, which then starts at its end.
     */
    public VectorIterator(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        super(i, i2, 1);
        this.tail = objArr2;
        // number of elements held in the tree; the rest live in the tail array
        int i4 = (i2 - 1) & -32;
        TreeIterator treeIterator = new TreeIterator(objArr, i > i4 ? i4 : i, i4, i3);
        this.treeIterator = treeIterator;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            TreeIterator treeIterator = this.treeIterator;
            if (treeIterator.hasNext()) {
                this.index++;
                return treeIterator.next();
            }
            Object[] objArr = this.tail;
            int i = this.index;
            this.index = i + 1;
            // Tail positions are the list index minus the tree size, so index 66 with a 64-element
            // tree reads tail[2].
            return objArr[i - treeIterator.size];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            TreeIterator treeIterator = this.treeIterator;
            int i2 = treeIterator.size;
            // An index above the tree size means the element before the cursor is in the tail. At
            // exactly the tree size it is the tree's last element, so control goes to
            // treeIterator.
            if (i > i2) {
                Object[] objArr = this.tail;
                int i3 = i - 1;
                this.index = i3;
                return objArr[i3 - i2];
            }
            this.index = i - 1;
            return treeIterator.previous();
        }
        throw new NoSuchElementException();
    }
}
