/*
 * Wraps a single boolean as a PrimitiveValue whose equality and hash depend on the wrapped value
 * only.
 */
package app.core;

public final class BoolValue implements PrimitiveValue {
   public final boolean value;

   public BoolValue(boolean value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BoolValue)) {
         return false;
      } else {
         BoolValue that = (BoolValue) other;
         return this.value == that.value;
      }
   }

   @Override
   public final int hashCode() {
      int hash;
      // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns, so equal
      // wrappers hash alike.
      if (this.value) {
         hash = 1231;
      } else {
         hash = 1237;
      }

      return hash;
   }
}
