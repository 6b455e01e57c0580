/*
 * Immutable holder for one boolean, so two instances holding the same flag compare equal and hash
 * alike; identity is not required.
 */
package app.core;

public final class BooleanValue8 extends ValueBase {
   public final boolean value;

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(this != other) {
         compare: {
            if(other instanceof BooleanValue8) {
               BooleanValue8 that = (BooleanValue8)other;
               if(this.value == that.value) {
                  break compare;
               }
            }

            equal = false;
            return equal;
         }
      }

      equal = true;
      return equal;
   }

   @Override
   public final int hashCode() {
      // Same constants java.lang.Boolean.hashCode uses: 1231 for true and 1237 for false.
      return this.value?1231:1237;
   }

   public BooleanValue8(boolean value) {
      this.value = value;
   }
}
