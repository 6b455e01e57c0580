/*
 * A task scheduled at a nanosecond deadline and kept in a DelayedTaskQueue min-heap. Tasks are
 * ordered by deadline through compareTo. scheduleInto inserts the task under the task lock and
 * then the queue lock, clamping its deadline so it is never before the queue's time mark. dispose
 * removes it from the heap and marks it so it can never be scheduled again.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class DelayedTask implements Runnable, Comparable, Disposable {
    /**
     * Holds the queue this task belongs to, or the DISPOSED marker once disposed. It is volatile
     * so setHeap and reads outside the lock see the latest value.
     */
    private volatile Object _heap;
    public long deadlineNanos;
    /**
     * Position in the queue's heap array. It starts at -1, before the task is placed in any heap.
     */
    public int heapIndex;

    public DelayedTask(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
        this.heapIndex = -1;
    }

    // Returns 0 when queued, 1 when the queue's flag is set, 2 when this task was disposed.
    public final int scheduleInto(long now, DelayedTaskQueue queue, HeapState state) {
        synchronized (this) {
            if (this._heap == MarkerTokens.DISPOSED) {
                return 2;
            }
            // Locks are always taken task first, then queue. dispose uses the same order.
            synchronized (queue) {
                DelayedTask[] heap = queue.items;
                DelayedTask delayedTask = null;
                if (heap != null) {
                    delayedTask = heap[0];
                }
                AtomicReferenceFieldUpdater updater = HeapState.referenceUpdater;
                state.getClass();
                if (HeapState.flagUpdater.get(state) == 1) {
                    return 1;
                }
                // The time mark moves forward to the earlier of now and the head's deadline, but
                // never backward. Example: mark 100, head deadline 90, now 120 makes now 90, and
                // since 90 - 100 < 0 the mark stays 100.
                if (delayedTask == null) {
                    queue.timeMark = now;
                } else {
                    long deadline = delayedTask.deadlineNanos;
                    if (deadline - now < 0) {
                        now = deadline;
                    }
                    if (now - queue.timeMark > 0) {
                        queue.timeMark = now;
                    }
                }
                long j3 = this.deadlineNanos;
                long j4 = queue.timeMark;
                // Differences are compared with zero instead of comparing values directly, which
                // keeps ordering right across long overflow. A task due at 95 with mark 100 is
                // raised to 100.
                if (j3 - j4 < 0) {
                    this.deadlineNanos = j4;
                }
                queue.addTask(this);
                return 0;
            }
        }
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object obj = this._heap;
            if (obj == MarkerTokens.DISPOSED) {
                return;
            }
            DelayedTaskQueue queue = null;
            if (obj instanceof DelayedTaskQueue) {
                queue = (DelayedTaskQueue) obj;
            }
            if (queue != null) {
                synchronized (queue) {
                    // The removal at heapIndex happens only when the stored heap reference is a
                    // HeapNode. The DISPOSED marker is set either way.
                    if ((this._heap instanceof HeapNode ? (HeapNode) this._heap : null) != null) {
                        queue.removeAt(this.heapIndex);
                    }
                }
            }
            this._heap = MarkerTokens.DISPOSED;
        }
    }

    public final void setHeap(DelayedTaskQueue queue) {
        Object obj = this._heap;
        MarkerToken disposed = MarkerTokens.DISPOSED;
        // Once disposed, a task can never be attached to a queue again.
        if (!(obj != disposed)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this._heap = queue;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.deadlineNanos + "]";
    }

    @Override
    public final int compareTo(Object object) {
        DelayedTask delayedTask = (DelayedTask) object;
        // Uses the sign of the deadline difference. Deadlines 200 and 150 give 50, so the result
        // is 1.
        long j3 = this.deadlineNanos - delayedTask.deadlineNanos;
        if (j3 > 0) {
            return 1;
        }
        return j3 < 0 ? -1 : 0;
    }
}
