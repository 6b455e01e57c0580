/*
 * Value type holding two strings; two instances are equal when both strings match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextPair extends UiHelpers4 {
   public final String first;
   public final String second;

   public TextPair(String first, String second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextPair)) {
         return false;
      } else {
         TextPair pair = (TextPair)other;
         if (!Intrinsics.areEqual(this.first, pair.first)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.second, pair.second);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes with multiplier 31. Both strings must be non-null or hashing
      // throws, unlike equals, which accepts null.
      return this.second.hashCode() + this.first.hashCode() * 31;
   }
}
