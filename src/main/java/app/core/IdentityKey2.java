/*
 * Key of three strings that also passes them, with true, to the ClipFileError constructor.
 * Equality and hashing use all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityKey2 extends ClipFileError {
   public final String primary;
   public final String secondary;
   public final String tertiary;

   public IdentityKey2(String primary, String secondary, String tertiary) {
      super(primary, secondary, tertiary, true);
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof IdentityKey2)) {
         return false;
      } else {
         IdentityKey2 key = (IdentityKey2)other;
         // Intrinsics.areEqual treats two nulls as equal, and a null against a non-null as
         // unequal.
         if(!Intrinsics.areEqual(this.primary, key.primary)) {
            return false;
         } else if(!Intrinsics.areEqual(this.secondary, key.secondary)) {
            return false;
         } else if(!Intrinsics.areEqual(this.tertiary, key.tertiary)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // All three fields are dereferenced here, so hashCode needs them non-null. It passes
      // secondary and primary's hash times 31 to MiscHelpers.hashString, then adds tertiary's
      // hash.
      return this.tertiary.hashCode() + MiscHelpers.hashString(this.secondary, this.primary.hashCode() * 31, 31);
   }
}
