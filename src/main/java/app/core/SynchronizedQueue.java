/*
 * Groups a lock object, a list of pending entries and a closed flag. The QueueConfig argument is
 * not stored.
 */
package app.core;

import java.util.ArrayList;

public final class SynchronizedQueue {
    public final Object lock = new Object();
    public final ArrayList pending = new ArrayList();
    public boolean closed;

    public SynchronizedQueue(QueueConfig queueConfig) {}
}
