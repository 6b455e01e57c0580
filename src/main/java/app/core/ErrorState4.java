/*
 * Singleton error state, shared as ERROR, that parcels itself as one int 1. Any two instances are
 * equal by type alone, so hashCode returns a fixed constant, and toString is simply Error.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorState4 extends ParcelableBase {

   public static final ErrorState4 ERROR = new ErrorState4();
   public static final Parcelable.Creator<ErrorState4> CREATOR = new CreatorFactory24Error(24);

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof ErrorState4;
      }
   }

   @Override
   public final int hashCode() {
      return -2008354834;
   }

   @Override
   public final String toString() {
      return "Error";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(1);
   }
}
