/*
 * Forwards result and error callbacks to whatever observer the shared AtomicReference holds at the
 * time of the call, so the target can be swapped or cleared elsewhere while callbacks arrive.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicObserver extends ResultCallback3 {
   public final AtomicReference target;

   public AtomicObserver(AtomicReference target) {
      this.target = target;
   }

   @Override
   public final void onResult(Object result) {
      // A plain get leaves the observer in place, so repeated results all reach it.
      ResultCallback3 observer = (ResultCallback3)this.target.get();
      if (observer != null) {
         observer.onResult(result);
      }
   }

   @Override
   public final void onError() {
      // getAndSet(null) clears the reference before forwarding, so later calls find null unless
      // the reference is set again.
      ResultCallback3 observer = (ResultCallback3)this.target.getAndSet(null);
      if (observer != null) {
         observer.onError();
      }
   }
}
