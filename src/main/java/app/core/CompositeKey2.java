/*
 * Immutable lookup key made of two strings and two counts. Two keys match only when all four
 * values match, and the strings are compared null-aware through Intrinsics.areEqual.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeKey2 implements FontCacheKey {
   public final int firstCount;
   public final String primaryText;
   public final int secondCount;
   public final String secondaryText;

   public CompositeKey2(int firstCount, String primaryText, int secondCount, String secondaryText) {
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.firstCount = firstCount;
      this.secondCount = secondCount;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompositeKey2)) {
         return false;
      } else {
         CompositeKey2 key = (CompositeKey2)other;
         if (!Intrinsics.areEqual(this.primaryText, key.primaryText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondaryText, key.secondaryText)) {
            return false;
         } else if (this.firstCount != key.firstCount) {
            return false;
         } else {
            return this.secondCount == key.secondCount;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash mixes primaryText, secondaryText, firstCount and secondCount in that order with
      // factor 31. primaryText's hashCode is called directly, so primaryText must be non-null when
      // hashing.
      return (MiscHelpers.hashString(this.secondaryText, this.primaryText.hashCode() * 31, 31) + this.firstCount) * 31 + this.secondCount;
   }
}
