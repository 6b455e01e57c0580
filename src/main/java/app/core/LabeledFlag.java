/*
 * Holds two nullable strings and a boolean as an immutable value. equals and hashCode both cover
 * all three fields, so instances with equal strings and the same flag compare equal and hash
 * alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledFlag {
   public final String primary;
   public final String secondary;
   public final boolean enabled;

   public LabeledFlag(String primary, String secondary, boolean enabled) {
      this.primary = primary;
      this.secondary = secondary;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result;
      if(this == obj) {
         result = true;
      } else if(!(obj instanceof LabeledFlag)) {
         result = false;
      } else {
         LabeledFlag labeledflag = (LabeledFlag)obj;
         boolean notEqual = false;
         // Uses Intrinsics.areEqual, so two null strings count as equal.
         if(!Intrinsics.areEqual(this.primary, labeledflag.primary)) {
            result = notEqual;
         } else if(!Intrinsics.areEqual(this.secondary, labeledflag.secondary)) {
            result = notEqual;
         } else if(this.enabled != labeledflag.enabled) {
            result = notEqual;
         } else {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int primaryHash;
      if(this.primary == null) {
         primaryHash = 0;
      } else {
         primaryHash = this.primary.hashCode();
      }

      int partial = primaryHash * 31;
      // The boolean adds 1231 for true and 1237 for false. A null primary contributes 0 before the
      // multiply by 31.
      return HashHelpers.mixHash(this.secondary, partial, 31) + (this.enabled ? 1231 : 1237);
   }
}
