/*
 * A key wrapping one int, whose equality and hash depend only on that value, so two keys built
 * from the same int act as the same key in hashed collections.
 */
package app.core;

public final class IntValueKey implements Key4 {
   public final int value;

   public IntValueKey(final int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(final Object other) {
      boolean result;
      if (this != other) {
         Object candidate;
         // Any other type, and null, becomes a null candidate, which returns false below.
         if (other instanceof IntValueKey) {
            candidate = other;
         } else {
            candidate = null;
         }

         IntValueKey key = (IntValueKey)candidate;
         if (key == null) {
            return false;
         }

         if (this.value != key.value) {
            return false;
         }

         result = true;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return BitUtils.hash(this.value);
   }
}
