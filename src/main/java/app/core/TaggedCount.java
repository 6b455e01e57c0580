/*
 * An immutable parcelable pair of a string label and an int count, with value equality over both
 * fields. writeToParcel writes the label and then the count, so the creator must read them back in
 * that same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaggedCount extends ParcelableBase3 {
   public static final Parcelable.Creator<TaggedCount> CREATOR = new TypedParcelCreator(28);
   public final String label;
   public final int count;

   public TaggedCount(final String label, final int count) {
      super(label, count);
      this.label = label;
      this.count = count;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(final Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else {
         Object candidate;
         if (other instanceof TaggedCount) {
            candidate = other;
         } else {
            candidate = null;
         }

         TaggedCount that = (TaggedCount)candidate;
         if (that == null) {
            return false;
         } else if (!Intrinsics.areEqual((Object)this.label, (Object)that.label)) {
            return false;
         } else {
            if (this.count != that.count) {
               result = false;
            }

            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, label "a" (hash 97) with count 2 gives 97*31+2 = 3009, so equal objects
      // always produce equal hashes.
      return this.label.hashCode() * 31 + this.count;
   }

   @Override
   public final void writeToParcel(final Parcel parcel, final int flags) {
      parcel.writeString(this.label);
      parcel.writeInt(this.count);
   }
}
