/*
 * Deferred touch action on a host view, chosen by mode. Mode 0 only stops the parent from
 * intercepting touches. Any other mode clears the host's pending callbacks and, when a drag may
 * start, takes the gesture away from both the parent and the view and marks the drag as started.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class ParentTouchRunnable implements Runnable {
   public final int mode;
   public final TouchHost host;

   public ParentTouchRunnable(TouchHost host, int mode) {
      this.mode = mode;
      this.host = host;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0: {
         ViewParent parent = this.host.view.getParent();
         if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
         }

         return;
      }
      default: {
         TouchHost host = this.host;
         host.cancelPendingCallbacks();
         View view = host.view;
         // Only an enabled view that is not long-clickable, and whose host allows dragging,
         // switches to drag. Otherwise the run just leaves the pending callbacks cleared.
         if (view.isEnabled() && !view.isLongClickable() && host.canStartDrag()) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            long uptimeMillis = SystemClock.uptimeMillis();
            // cancel the ongoing gesture on the view itself
            MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
            view.onTouchEvent(event);
            event.recycle();
            host.startDrag = true;
         }

         return;
      }
      }
   }
}
