/*
 * Walks the leaves of a binary tree of Branch and Leaf nodes from left to right. The stack holds
 * branches whose right subtree is still unvisited. nextLeaf is the leaf the next call returns, so
 * hasNext only checks it for null.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

public final class LeafIterator
implements Iterator {
    /**
     * Each pushed branch has had its left side entered; popping it moves the walk into its right
     * child.
     */
    public final Stack branches = new Stack<>();
    public Leaf nextLeaf;

    public LeafIterator(Node node) {
        do {
            if (!(node instanceof Branch)) {
                this.nextLeaf = (Leaf)node;
                return;
            }
            this.branches.push((Branch)node);
            node = ((Branch)node).left;
        } while (true);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Leaf next() {
        Leaf current = this.nextLeaf;
        if (current == null) {
            throw new NoSuchElementException();
        }
        Leaf leaf;
        // walk to the next leaf that holds any bytes
        do {
            // An empty stack means no leaf remains, so nextLeaf becomes null and a later next()
            // throws.
            if (this.branches.isEmpty()) {
                leaf = null;
                break;
            }
            Node node;
            // Descends leftward from the popped branch's right child, pushing each branch it
            // passes. For example, popping B whose right child is C(L3, L4) pushes C and lands on
            // L3; a leaf with no bytes makes the loop pop again.
            for (node = ((Branch)this.branches.pop()).right; node instanceof Branch; node = ((Branch)node).left) {
                this.branches.push((Branch)node);
            }
            leaf = (Leaf)node;
        } while (leaf.bytes.length == 0);
        this.nextLeaf = leaf;
        return current;
    }

    @Override
    public boolean hasNext() {
        return this.nextLeaf != null;
    }
}
