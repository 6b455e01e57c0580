/*
 * Relayouts the held StateHolder at the stored width and height when run, so set all three fields
 * before run is called.
 */
package app.core;

public final class DeferredRelayout implements Task2 {
   public StateHolder relayoutInvalidator;
   public int relayoutWidth;
   public int relayoutHeight;

   @Override
   public final void run() {
      this.relayoutInvalidator.relayout(this.relayoutWidth, this.relayoutHeight);
   }
}
