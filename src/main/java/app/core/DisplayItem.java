/*
 * Immutable value of a title, subtitle, selected flag, count and position. equals and hashCode
 * both cover all five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;


public final class DisplayItem implements FontCacheKey {
   public final String title;
   public final String subtitle;
   public final boolean isSelected;
   public final int count;
   public final int position;

   /**
    * Parameters come in the order count, isSelected, title, position, subtitle, which differs from
    * the field order, so check argument order at call sites.
    */
   public DisplayItem(int count, boolean isSelected, String title, int position, String subtitle) {
      this.title = title;
      this.subtitle = subtitle;
      this.isSelected = isSelected;
      this.count = count;
      this.position = position;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof DisplayItem)) {
         result = false;
      } else if (!Intrinsics.areEqual(this.title, ((DisplayItem) other).title)) {
         result = false;
      } else if (!Intrinsics.areEqual(this.subtitle, ((DisplayItem) other).subtitle)) {
         result = false;
      } else if (this.isSelected != ((DisplayItem) other).isSelected) {
         result = false;
      } else if (this.count != ((DisplayItem) other).count) {
         result = false;
      } else {
         result = this.position == ((DisplayItem) other).position;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // title is dereferenced directly, so hashing needs a non-null title even though equals copes
      // with nulls through Intrinsics.areEqual.
      int hash = this.title.hashCode() * 31;
      int selectedHash;
      if (this.isSelected) {
         // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
         selectedHash = 1231;
      } else {
         selectedHash = 1237;
      }

      // The fields are folded in declaration order with multiplier 31: subtitle goes through
      // MiscHelpers.hashString with the running hash, then selected, count and position follow.
      return ((MiscHelpers.hashString(this.subtitle, hash, 31) + selectedHash) * 31 + this.count) * 31 + this.position;
   }
}
