/*
 * Value key made of a label and a start and end int, equal only when all three match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RangeKey3 implements KeyInterface {
   public final String label;
   public final int start;
   public final int end;

   public RangeKey3(String label, int start, int end) {
      this.label = label;
      this.start = start;
      this.end = end;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RangeKey3)) {
         return false;
      } else {
         RangeKey3 key = (RangeKey3)other;
         if (!Intrinsics.areEqual(this.label, key.label)) {
            return false;
         } else if (this.start != key.start) {
            return false;
         } else {
            return this.end == key.end;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Needs a non-null label. Example: a label hash of 10 with start 2 and end 5 gives
      // (10*31+2)*31+5 = 9677.
      return (this.label.hashCode() * 31 + this.start) * 31 + this.end;
   }
}
