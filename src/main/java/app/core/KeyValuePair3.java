/*
 * An immutable Parcelable pair of two strings with value equality. equals, hashCode and
 * writeToParcel all use the same two fields, and the parcel holds first, then second.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyValuePair3 implements Parcelable {
   public final String first;
   public final String second;
   public static final Parcelable.Creator<KeyValuePair3> CREATOR = new KeyValuePair3Creator(15);

   public KeyValuePair3(String first, String second) {
      super();
      this.first = first;
      this.second = second;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyValuePair3)) {
         return false;
      } else {
         KeyValuePair3 it = (KeyValuePair3)other;
         String otherFirst = it.first;
         // Comparison is null-tolerant, so two pairs with null fields in the same places are
         // equal.
         if (!Intrinsics.areEqual(this.first, otherFirst)) {
            return false;
         } else if (!Intrinsics.areEqual(this.second, it.second)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the first hash plus the second; for "a" and "b" that is 97*31 + 98 =
      // 3105. This calls hashCode on both fields, so both must be non-null.
      int firstHash = this.first.hashCode() * 31;
      return this.second.hashCode() + firstHash;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.first);
      dest.writeString(this.second);
   }
}
