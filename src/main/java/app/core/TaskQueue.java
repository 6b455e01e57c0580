/*
 * Holds a queue's pending list, lock, running flag and a scheduler built around this queue, plus a
 * per-thread slot that all queues share.
 */
package app.core;

import java.util.ArrayList;

public final class TaskQueue {
   public static final ThreadLocal localInstance = new ThreadLocal<>();
   public CommentActionTracker pendingRequest;
   public final LockHolder lock = new LockHolder(0);
   public final ArrayList pending = new ArrayList<>();
   public final CacheHelper scheduler = new CacheHelper(10, this);
   public boolean running = false;
}
