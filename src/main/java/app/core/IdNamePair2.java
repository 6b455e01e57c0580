/*
 * A value pair of an int code and a label.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;


public final class IdNamePair2 implements IdNameContract {
   public final int code;
   public final String label;

   public IdNamePair2(int code, String label) {
      this.code = code;
      this.label = label;
   }

   @Override
   public final boolean equals(Object other) {
      // Two pairs are equal when code matches and labels are equal per Intrinsics.areEqual.
      if (this != other) {
         if (other instanceof IdNamePair2) {
            IdNamePair2 pair = (IdNamePair2) other;
            if (this.code == pair.code && Intrinsics.areEqual(this.label, pair.label)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The code is hashed through BitUtils.enumHash and multiplied by 31 before the label's hash
      // is added. label.hashCode() needs a non-null label, although equals accepts a null one.
      int hash = BitUtils.enumHash(this.code) * 31;
      return this.label.hashCode() + hash;
   }
}
