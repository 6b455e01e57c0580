/*
 * Represents the failed-processing artwork state as a parcelable singleton. Any two instances
 * compare equal and share one constant hash, so hashed collections treat them as one value.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class FailedProcessingState implements ArtworkState {
   public static final FailedProcessingState INSTANCE;
   public static final Parcelable.Creator<FailedProcessingState> CREATOR;

   static {
      INSTANCE = new FailedProcessingState();
      CREATOR = new CreatorFactory27(24);
   }

   public final int describeContents() {
      return 0;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         // Only the type is checked; the class has no fields that could make two instances differ.
         if (!(other instanceof FailedProcessingState)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      return 1269135905;
   }

   public final String toString() {
      return "FailedProcessing";
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // No fields are carried, so a constant int is all the parcel gets.
      parcel.writeInt(1);
   }
}
