/*
 * Executor that hands work to a wrapped ExecutorService. Mode 0 passes the task directly, and any
 * other mode first wraps it in a WrappedRunnable.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DelegatingExecutor implements Executor {
   public final int mode;
   public final ExecutorService executor;

   /**
    * mode is fixed at construction, so one instance always takes the same path.
    */
   public DelegatingExecutor(ExecutorService executor, int mode) {
      this.mode = mode;
      this.executor = executor;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch(this.mode) {
      case 0:
         this.executor.execute(runnable);
         break;
      default:
         WrappedRunnable wrapped = new WrappedRunnable(0, runnable);
         this.executor.execute(wrapped);
      }

   }
}
