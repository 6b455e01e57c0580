/*
 * Immutable holder for one boolean flag. Equality and hash depend only on that flag, so two
 * instances with the same setting compare equal and can replace each other as keys.
 */
package app.core;

public final class BooleanFlag3 implements FlagInterface {
   public final boolean enabled;

   public BooleanFlag3(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof BooleanFlag3)) {
         return false;
      } else {
         BooleanFlag3 other = (BooleanFlag3) obj;
         return this.enabled == other.enabled;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.enabled);
   }
}
