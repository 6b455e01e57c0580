/*
 * Holds one boolean; two BooleanFlag instances are equal exactly when their flags match.
 */
package app.core;

public final class BooleanFlag implements MarkerInterface2 {
   public final boolean flag;

   public BooleanFlag(boolean flag) {
      this.flag = flag;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BooleanFlag)) {
         return false;
      } else {
         BooleanFlag booleanFlag = (BooleanFlag)other;
         return this.flag == booleanFlag.flag;
      }
   }

   @Override
   public int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this hash
      // agrees with Boolean.valueOf(flag).hashCode().
      if (this.flag) {
         return 1231;
      }
      return 1237;
   }
}
