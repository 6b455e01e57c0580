/*
 * Key pairing a string with a KeyPayload; it equals another CacheKey4 only when both fields are
 * equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey4 implements Keyed {
   public final String key;
   public final KeyPayload value;

   public CacheKey4(String key, KeyPayload value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CacheKey4)) {
         return false;
      } else {
         CacheKey4 that = (CacheKey4)other;
         if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, that.value);
         }
      }
   }

   @Override
   public int hashCode() {
      // Computes key.hashCode() * 31 + value.hashCode(), so both fields must be non-null here,
      // even though equals tolerates nulls.
      int keyHash = this.key.hashCode();
      return this.value.hashCode() + keyHash * 31;
   }
}
