/*
 * Holds poll settings: a title, a list of item strings, start and end times and an active flag. It
 * supports value equality and Android parcel writing. writeToParcel emits the fields in a fixed
 * order, and the creator rebuilds instances, so both sides must agree on that order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class PollOptions implements Parcelable {
   /**
    * Kind 17 of a shared multi-type creator rebuilds instances from a parcel.
    */
   public static final Creator<PollOptions> CREATOR = new MultiParcelCreator2(17);
   public final boolean active;
   public final long endTime;
   public final List<String> items;
   public final long startTime;
   public final String title;

   public PollOptions(String title, List<String> items, long startTime, long endTime, boolean active) {
      super();
      this.title = title;
      this.items = items;
      this.startTime = startTime;
      this.endTime = endTime;
      this.active = active;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   /**
    * Instances are equal only when all five fields match. Title and items use null-safe
    * comparison, so two null titles count as equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PollOptions)) {
         return false;
      } else {
         PollOptions options = (PollOptions)other;
         if (!Intrinsics.areEqual(this.title, options.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.items, options.items)) {
            return false;
         } else {
            long start = this.startTime;
            long otherStart = options.startTime;
            if (start != otherStart) {
               return false;
            } else if (this.endTime != options.endTime) {
               return false;
            } else {
               return this.active == options.active;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines fields with multiplier 31. The title must be non-null here, even though equals
      // accepts null.
      int result = MiscHelpers.hashList(this.title.hashCode() * 31, 31, this.items);
      long time = this.startTime;
      // Folds each 64-bit time into 32 bits by XORing its halves, the same way Long.hashCode does.
      result = ((int)(time ^ time >>> 32) + result) * 31;
      time = this.endTime;
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
      return ((int)(time ^ time >>> 32) + result) * 31 + (this.active ? 1231 : 1237);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The write order is title, items, start, end, then active as 1 or 0; a reader must consume
      // the fields in the same order.
      parcel.writeString(this.title);
      parcel.writeStringList(this.items);
      parcel.writeLong(this.startTime);
      parcel.writeLong(this.endTime);
      parcel.writeInt(this.active ? 1 : 0);
   }
}
