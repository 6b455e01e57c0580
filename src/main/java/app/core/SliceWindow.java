/*
 * Window of size entries starting at startIndex in an item collection, checked when it is built.
 */
package app.core;

public final class SliceWindow {
   public final int startIndex;
   public final int size;
   public final ItemCollection items;

   public SliceWindow(int startIndex, int size, ItemCollection items) {
      this.startIndex = startIndex;
      this.size = size;
      this.items = items;
      // The checks run after the fields are set; startIndex 0 passes, but size 0 is rejected.
      if (this.startIndex < 0) {
         Preconditions.throwIllegalArgument("startIndex should be >= 0");
      }

      if (this.size <= 0) {
         Preconditions.throwIllegalArgument("size should be > 0");
      }

   }
}
