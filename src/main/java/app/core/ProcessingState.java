/*
 * Singleton artwork state, shared as PROCESSING and reported by toString as Processing. Equality
 * is by type only, so hashCode is a fixed constant, and writeToParcel emits a single int 1.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProcessingState implements ArtworkState {

   public static final ProcessingState PROCESSING = new ProcessingState();
   public static final Parcelable.Creator<ProcessingState> CREATOR = new CreatorFactory27(27);

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof ProcessingState;
      }
   }

   @Override
   public final int hashCode() {
      return 1326234308;
   }

   @Override
   public final String toString() {
      return "Processing";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(1);
   }
}
