/*
 * Immutable wrapper around one boolean value. equals and hashCode use only that value, so
 * instances built from the same boolean compare equal in maps and sets.
 */
package app.core;

public final class BooleanValue7 extends CommonUtilsKt {
   public final boolean value;

   public BooleanValue7(boolean value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof BooleanValue7)) {
         return false;
      } else {
         BooleanValue7 other = (BooleanValue7) obj;
         return this.value == other.value;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.value);
   }
}
