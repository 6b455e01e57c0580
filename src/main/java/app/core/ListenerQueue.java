/*
 * Collects callbacks in a deque that is created on first add, and drains it on dispatch. The lock
 * guards both queue and draining. A dispatch first claims the draining flag, then polls one entry
 * at a time under the lock and invokes it outside the lock. Callbacks added during a drain are
 * therefore picked up by that same drain. A dispatch that arrives mid-drain returns at once.
 * Entries are removed as they run, so each fires at most once.
 */
package app.core;

import java.util.ArrayDeque;

public final class ListenerQueue {
   public final Object lock;
   public ArrayDeque queue;
   public boolean draining;

   public ListenerQueue(int ignore) {
      this.lock = new Object();
   }

   public void addListener(TaskListener listener) {
      synchronized(this.lock) {
         if (this.queue == null) {
            this.queue = new ArrayDeque();
         }

         this.queue.add(listener);
      }
   }

   public void addHandler(ResultHandler handler) {
      synchronized(this.lock) {
         if (this.queue == null) {
            this.queue = new ArrayDeque();
         }

         this.queue.add(handler);
      }
   }

   public void dispatch(TaskResult result) {
      synchronized(this.lock) {
         // If nothing was ever queued, or another drain holds the flag, return without claiming
         // it.
         if (this.queue == null || this.draining) {
            return;
         }

         this.draining = true;
      }

      while(true) {
         TaskListener listener;
         synchronized(this.lock) {
            // The flag is cleared under the same lock that adds use, so an entry added after the
            // empty poll waits for the next dispatch.
            listener = (TaskListener)this.queue.poll();
            if (listener == null) {
               this.draining = false;
               return;
            }
         }

         // Invoked outside the lock so the callback can enqueue more entries without blocking on
         // it.
         listener.onComplete(result);
      }
   }

   public void dispatchError(ResultEvent event) {
      synchronized(this.lock) {
         if (this.queue == null || this.draining) {
            return;
         }

         this.draining = true;
      }

      while(true) {
         ResultHandler handler;
         synchronized(this.lock) {
            handler = (ResultHandler)this.queue.poll();
            if (handler == null) {
               this.draining = false;
               return;
            }
         }

         handler.handle(event);
      }
   }
}
