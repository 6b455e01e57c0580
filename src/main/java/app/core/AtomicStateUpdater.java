/*
 * Provides compare-and-set and get-and-clear operations on a FutureState's listeners, value and
 * waiters fields. Each operation checks and writes the field while holding the node's monitor, so
 * operations on the same node are atomic with respect to one another. Comparisons use reference
 * identity, not equals. The two get-and-clear methods put a TOMBSTONE sentinel in place and return
 * whatever was there before. setNext and setThread write WaiterNode fields without taking any
 * lock.
 */
package app.core;

// Lock-based variant: every update is guarded by the future's own monitor.
public final class AtomicStateUpdater extends FlowUtils {
    @Override
    public final boolean compareAndSetState(FutureState node, ListenerNode expect, ListenerNode update) {
        synchronized (node) {
            // The check is by reference, so an equal but distinct node counts as a mismatch and
            // nothing is written.
            if (node.listeners != expect) {
                return false;
            }
            node.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(FutureState node, Object expect, Object update) {
        synchronized (node) {
            if (node.value != expect) {
                return false;
            }
            node.value = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetWaiters(FutureState node, WaiterNode expect, WaiterNode update) {
        synchronized (node) {
            if (node.waiters != expect) {
                return false;
            }
            node.waiters = update;
            return true;
        }
    }

    @Override
    public final ListenerNode getAndClearState(FutureState node) {
        ListenerNode empty = ListenerNode.TOMBSTONE;
        synchronized (node) {
            ListenerNode previous = node.listeners;
            // When the field already holds TOMBSTONE it is left as is and TOMBSTONE is returned,
            // so a caller can tell the list was cleared earlier.
            if (previous != empty) {
                node.listeners = empty;
            }
            return previous;
        }
    }

    @Override
    public final WaiterNode getAndClearWaiters(FutureState node) {
        WaiterNode empty = WaiterNode.TOMBSTONE;
        synchronized (node) {
            WaiterNode previous = node.waiters;
            if (previous != empty) {
                node.waiters = empty;
            }
            return previous;
        }
    }

    @Override
    public final void setNext(WaiterNode node, WaiterNode next) {
        // This is a plain write under no monitor, unlike the compare-and-set methods above.
        node.next = next;
    }

    @Override
    public final void setThread(WaiterNode node, Thread thread) {
        node.thread = thread;
    }
}
