/*
 * Turns any EventHandler event into one call of the no-argument Callback0; the event data is never
 * read.
 */
package app.core;

public final class ActionCallback3 implements EventHandler {
   public final int index;
   public final Callback0 callback;

   public ActionCallback3(int index, Callback0 callback) {
      this.index = index;
      this.callback = callback;
   }

   @Override
   public final void onEvent(EventData event) {
      // Every index value runs the same callback.
      switch(this.index) {
      case 0:
         this.callback.invoke();
         return;
      default:
         this.callback.invoke();
      }
   }
}
