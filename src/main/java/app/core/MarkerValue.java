/*
 * Value holder compared by its int: two instances are equal exactly when their values match, and
 * the hash is the value itself, so equal instances always hash alike.
 */
package app.core;

public final class MarkerValue extends BaseMarker3 {
   public final int value;

   public MarkerValue(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this == other) {
         equal = true;
      } else if (!(other instanceof MarkerValue)) {
         equal = false;
      } else {
         MarkerValue other2 = (MarkerValue) other;
         equal = this.value == other2.value;
      }
      return equal;
   }

   @Override
   public final int hashCode() {
      return this.value;
   }
}
