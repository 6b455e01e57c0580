/*
 * Wraps a set of items in a FlaggedBox, comparing and hashing by the set's contents.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class ItemSet extends FlaggedBox {
   public final Set items;

   public ItemSet(Set items) {
      super(5, 3);
      this.items = items;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ItemSet)) {
         return false;
      } else {
         ItemSet that = (ItemSet) other;
         return Intrinsics.areEqual(this.items, that.items);
      }
   }

   @Override
   public final int hashCode() {
      // Unlike equals, which compares through a null-tolerant helper, this requires items to be
      // non-null.
      return this.items.hashCode();
   }
}
