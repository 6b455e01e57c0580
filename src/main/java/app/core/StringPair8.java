/*
 * Parcelable pair of strings, equal to another pair when both values match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair8 implements Parcelable {
   /**
    * CREATOR is a ParcelFactory with kind 28, which rebuilds instances from a parcel.
    */
   public static final Parcelable.Creator<StringPair8> CREATOR = new ParcelFactory(28);
   public final String first;
   public final String second;

   public StringPair8(String first, String second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final int describeContents() {
      // 0 means the parcelled content has no file descriptors.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if(this != other) {
         if(other instanceof StringPair8 && Intrinsics.areEqual(this.first, ((StringPair8)other).first) && Intrinsics.areEqual(this.second, ((StringPair8)other).second)) {
            equal = true;
         }
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Both strings must be non-null here, though equals accepts nulls.
      return this.first.hashCode() * 31 + this.second.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // first is written before second; the creator must read them back in that order.
      parcel.writeString(this.first);
      parcel.writeString(this.second);
   }
}
