/*
 * Represents the publishing state as a parcelable value with no fields. Every instance equals
 * every other, hashes to one constant and prints as Publishing.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PublishingState implements ParcelableItem {
   public static final PublishingState INSTANCE = new PublishingState();
   public static final Parcelable.Creator<PublishingState> CREATOR = new ParcelCreator(21);

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any PublishingState counts as equal, not only INSTANCE, which keeps equals consistent
         // with the constant hashCode.
         return !(other instanceof PublishingState) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1285901996;
   }

   @Override
   public final String toString() {
      return "Publishing";
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // With no fields to store, only the int 1 is written.
      dest.writeInt(1);
   }
}
