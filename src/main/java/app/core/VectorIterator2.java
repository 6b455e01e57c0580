/*
 * Mutable list iterator over a vector builder whose elements live in a trie of 32-wide nodes plus
 * a tail array. It walks trie leaves through a TrieCursor and reads the tail directly. Every call
 * checks the builder's modification count. After add or remove it re-reads size and modCount and
 * rebuilds the cursor. set and remove act on the element most recently returned by next or
 * previous.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class VectorIterator2 extends ListIteratorBase {
    public final ComponentVisibility builder;
    public TrieCursor leaf;
    public int modCount;
    /**
     * -1 means there is no element to set or remove, which is the case at the start and after an
     * add or remove.
     */
    public int lastIteratedIndex;

    public VectorIterator2(ComponentVisibility builder, int i) {
        super(i, builder.size, 0);
        this.builder = builder;
        this.modCount = builder.getModCount();
        this.lastIteratedIndex = -1;
        updateLeaf();
    }

    public final void updateLeaf() {
        Object[] root = this.builder.root;
        // With no trie root every element is in the tail, and next and previous index the tail
        // directly.
        if (root == null) {
            this.leaf = null;
            return;
        }
        // (size - 1) rounded down to a multiple of 32 is the number of elements held in the trie.
        // For example, size 70 gives 69 & -32 = 64, so indices 64 to 69 are in the tail.
        int maxFirstIndex = this.builder.size - 1;
        int first = this.index;
        // The cursor index is clamped to the trie size, so an iterator that starts in the tail
        // places the cursor at the trie's end.
        if (first > (maxFirstIndex &= -32)) {
            first = maxFirstIndex;
        }
        // rootShift grows by 5 per trie level, so a shift of 5 gives height 2.
        int treeHeight = (this.builder.rootShift / 5) + 1;
        TrieCursor leafIterator = this.leaf;
        if (leafIterator == null) {
            this.leaf = new TrieCursor(root, first, maxFirstIndex, treeHeight);
        }
        else {
            leafIterator.index = first;
            leafIterator.size = maxFirstIndex;
            leafIterator.height = treeHeight;
            // The path array is reused and only grown, never shrunk.
            if (leafIterator.path.length < treeHeight) {
                leafIterator.path = new Object[treeHeight];
            }
            leafIterator.path[0] = root;
            // When the cursor sits exactly at the trie end, the path is filled for the element
            // before it and atRightEdge is set. Otherwise the path is filled for first itself.
            int nextLog2 = (first == maxFirstIndex) ? 1 : 0;
            leafIterator.atRightEdge = nextLog2 != 0;
            leafIterator.fillPath(first - nextLog2, 1);
        }
    }

    @Override
    public final void add(Object obj) {
        checkForComodification();
        // Inserts before the cursor and moves past the new element. refresh then picks up the new
        // modCount, so this iterator's own change does not invalidate it.
        this.builder.add(this.index, obj);
        this.index++;
        refresh();
    }

    public final void checkForComodification() {
        if (this.modCount != this.builder.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    public final void refresh() {
        this.size = this.builder.getSize();
        this.modCount = this.builder.getModCount();
        this.lastIteratedIndex = -1;
        updateLeaf();
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (hasNext()) {
            this.lastIteratedIndex = this.index;
            TrieCursor leafIterator = this.leaf;
            ComponentVisibility vectorK = this.builder;
            // Without a trie every index maps directly into the tail.
            if (leafIterator == null) {
                Object[] objArr = vectorK.tail;
                int i = this.index;
                this.index = i + 1;
                return objArr[i];
            }
            if (leafIterator.hasNext()) {
                this.index++;
                return leafIterator.next();
            }
            Object[] tail = vectorK.tail;
            int i = this.index;
            this.index = i + 1;
            // Tail positions are offset by the trie size. For example, trie size 64 and index 66
            // read tail[2].
            return tail[i - leafIterator.size];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            this.lastIteratedIndex = this.index - 1;
            TrieCursor leafIterator = this.leaf;
            ComponentVisibility vectorK = this.builder;
            if (leafIterator == null) {
                Object[] objArr = vectorK.tail;
                int i = this.index - 1;
                this.index = i;
                return objArr[i];
            }
            // An index beyond the trie size means the previous element is still in the tail;
            // otherwise the cursor steps back.
            if (this.index > leafIterator.size) {
                Object[] tail = vectorK.tail;
                int i = this.index - 1;
                this.index = i;
                return tail[i - leafIterator.size];
            }
            this.index--;
            return leafIterator.previous();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        checkForComodification();
        if (this.lastIteratedIndex != -1) {
            this.builder.removeAt(this.lastIteratedIndex);
            int i = this.lastIteratedIndex;
            // After previous, lastIteratedIndex equals index and index stays put. After next, it
            // lies one before index, and index moves back to it.
            if (i < this.index) {
                this.index = i;
            }
            refresh();
            return;
        }
        // Thrown when there has been no next or previous since creation or since the last add or
        // remove.
        throw new IllegalStateException();
    }

    @Override
    public final void set(Object obj) {
        checkForComodification();
        if (this.lastIteratedIndex != -1) {
            this.builder.set(this.lastIteratedIndex, obj);
            // modCount is re-read in case builder.set changed it. Unlike add and remove,
            // lastIteratedIndex is kept, so set can be called again.
            this.modCount = this.builder.getModCount();
            updateLeaf();
            return;
        }
        throw new IllegalStateException();
    }
}
