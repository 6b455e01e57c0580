/*
 * Immutable value holding one nullable publishedDate. Equality, hashing and text all use only that
 * field, and the bitmask constructor lets an absent date come out as null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeRevertBody2 {
   public static final EpisodeRevertBodyCompanion Companion = new EpisodeRevertBodyCompanion();
   public final Double publishedDate;

   /**
    * Bit 0 of seen0 says whether publishedDate was supplied, and when it is clear the argument is
    * ignored: seen0 = 0 with 3.5 gives null, while seen0 = 1 gives 3.5.
    */
   public EpisodeRevertBody2(int seen0, Double publishedDate) {
      if ((seen0 & 1) == 0) {
         this.publishedDate = null;
         return;
      }
      this.publishedDate = publishedDate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EpisodeRevertBody2)) {
         return false;
      } else {
         EpisodeRevertBody2 that = (EpisodeRevertBody2) other;
         if (!Intrinsics.areEqual(this.publishedDate, that.publishedDate)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      Double publishedDate = this.publishedDate;
      // A null date hashes to 0.
      if (publishedDate == null) {
         return 0;
      }
      return publishedDate.hashCode();
   }

   @Override
   public final String toString() {
      return "EpisodeRevertBody(publishedDate=" + this.publishedDate + ")";
   }

   public EpisodeRevertBody2(Double publishedDate) {
      this.publishedDate = publishedDate;
   }
}
