/*
 * Records an event name and timestamp in a sync store, possibly via a task queue. Mode 0 writes
 * directly unless the state's pending sync has finished. Any other mode copies its owner,
 * timestamp and event name into a new mode-0 task and submits it to the owner's queue.
 */
package app.core;

public final class SyncTask implements Runnable {

    public final int mode;
    public SyncOwner owner;
    public long timestamp;
    public String eventName;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SyncState syncState = this.owner.state;
                PendingSync pendingSync = syncState.pendingSync;
                // The record is written when no sync is pending or the pending one is not finished
                // yet; once it has finished, the event is dropped.
                if (pendingSync == null || !pendingSync.finished.get()) {
                    ((SyncStore) syncState.storeHolder.store).record(this.timestamp, this.eventName);
                    return;
                }
                return;
            default:
                SyncOwner syncOwner = this.owner;
                TaskQueue taskQueue = (TaskQueue) syncOwner.queueHolder.queue;
                // The copy carries the same data, so the write happens on the queue's thread
                // rather than the caller's.
                SyncTask task = new SyncTask(0);
                task.owner = syncOwner;
                task.timestamp = this.timestamp;
                task.eventName = this.eventName;
                taskQueue.execute(task);
                return;
        }
    }

    public SyncTask(int mode) {
        this.mode = mode;
    }
}
