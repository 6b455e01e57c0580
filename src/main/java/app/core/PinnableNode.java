/*
 * Reference-counted pin for an item. The first pin adds the node to its pool's items and pins
 * whatever node parentState currently holds. The last release removes the node from the pool and
 * releases that same parent, so pins propagate up a chain of nodes.
 */
package app.core;

public final class PinnableNode {
    public final Object value;
    public final PinnedItemPool pool;
    public final MutableState2 parentState;
    public int index;
    public boolean isDisposed;
    public PinnableNode parent;
    public int pinCount;

    public PinnableNode(Object value, PinnedItemPool pool) {
        this.value = value;
        this.pool = pool;
        this.index = -1;
        MutableState2 parentState = SnapshotStateKt.createState(null);
        this.parentState = parentState;
    }

    public final PinnableNode pin() {
        if (this.isDisposed) {
            LogUtils.error("Pin should not be called on an already disposed item ");
        }

        MutableState2 mutableState = this.parentState;
        if (this.pinCount == 0) {
            this.pool.items.add(this);
            PinnableNode item = (PinnableNode) mutableState.getValue();
            if (item != null) {
                item.pin();
            } else {
                item = null;
            }
            // The pinned parent is remembered here, so release unpins this one even if parentState
            // later holds a different node.
            this.parent = item;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        if (this.isDisposed) {
            return;
        }
        boolean isInPool = this.pinCount > 0;
        if (!isInPool) {
            LogUtils.error("Release should only be called once");
        }

        // For example, pin, pin, release leaves pinCount at 1 and the node in the pool. One more
        // release reaches 0, removes the node and releases the parent once.
        if (--this.pinCount == 0) {
            this.pool.items.remove(this);
            PinnableNode parent = this.parent;
            if (parent != null) {
                parent.release();
            }
            this.parent = null;
        }
    }
}
