/*
 * Key wrapping one int. Two keys are equal exactly when their values match, and the hash is
 * Strings2.intHash of that value.
 */
package app.core;

public final class IntValueKey2 implements ValueKey {
   public final int value;

   public IntValueKey2(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other instanceof IntValueKey2) {
         IntValueKey2 key = (IntValueKey2)other;
         if(this.value == key.value) {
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
      return Strings2.intHash(this.value);
   }
}
