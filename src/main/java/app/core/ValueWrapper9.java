/*
 * Wraps a single key as a value whose equality and hash come only from that key, so wrappers of
 * equal keys are interchangeable in maps and sets.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueWrapper9 implements KeyedValue {
   public final ValueKey key;

   public ValueWrapper9(ValueKey key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValueWrapper9)) {
         return false;
      } else {
         ValueWrapper9 that = (ValueWrapper9)other;
         return Intrinsics.areEqual(this.key, that.key);
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }
}
