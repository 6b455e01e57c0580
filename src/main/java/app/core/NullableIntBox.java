/*
 * Boxes one nullable Integer with value equality. Two boxes are equal when both values are null or
 * both are equal numbers.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NullableIntBox {
   public final Integer value;

   public NullableIntBox(Integer value) {
      super();
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NullableIntBox)) {
         return false;
      } else {
         NullableIntBox it = (NullableIntBox)other;
         if (!Intrinsics.areEqual(this.value, it.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Integer boxed = this.value;
      int hash;
      // A null value hashes to 0, the same hash as a box holding 0, but the two boxes are not
      // equal.
      if (boxed == null) {
         hash = 0;
      } else {
         hash = boxed.hashCode();
      }

      return hash;
   }
}
