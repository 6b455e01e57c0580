/*
 * Wraps one boolean whose value alone decides equality and hash.
 */
package app.core;

public final class Flag2 {
   public final boolean enabled;

   public Flag2(boolean enabled) {
      this.enabled = enabled;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof Flag2)) {
            return false;
         }

         Flag2 flag = (Flag2)other;
         if (this.enabled != flag.enabled) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      int hash;
      // Uses 1231 and 1237, the same values as Boolean.hashCode, so equal flags always hash alike.
      if (this.enabled) {
         hash = 1231;
      } else {
         hash = 1237;
      }

      return hash;
   }
}
