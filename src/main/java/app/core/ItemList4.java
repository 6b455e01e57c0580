/*
 * Wraps a list so that two wrappers are equal, and hash alike, exactly when their lists are.
 */
package app.core;

import java.util.ArrayList;

public final class ItemList4 {
   public final ArrayList<?> items;

   public ItemList4(ArrayList<?> items) {
      this.items = items;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any argument that is not an ItemList4, null included, yields false.
         return !(other instanceof ItemList4) ? false : this.items.equals(((ItemList4)other).items);
      }
   }

   @Override
   public int hashCode() {
      return this.items.hashCode();
   }
}
