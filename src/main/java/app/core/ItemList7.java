/*
 * Wraps an ArrayList and delegates equality and hashing to it, so two instances are equal when
 * their lists hold equal elements in the same order.
 */
package app.core;

import java.util.ArrayList;

public final class ItemList7 implements EventMarker3 {
   public final ArrayList items;

   public ItemList7(ArrayList items) {
      // The list is stored as given, so later changes to it also change this object's equality and
      // hash.
      this.items = items;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other instanceof ItemList7) {
         ItemList7 list = (ItemList7)other;
         if(this.items.equals(list.items)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }
}
