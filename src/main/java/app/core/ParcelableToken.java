/*
 * A Parcelable holding one string token. Equality, hashing and the parcel form all use only the
 * token.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableToken extends ParcelableValue {
   public static final Parcelable.Creator<ParcelableToken> CREATOR;
   public final String token;

   public ParcelableToken(String token) {
      super();
      this.token = token;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParcelableToken)) {
         return false;
      } else {
         ParcelableToken it = (ParcelableToken)other;
         if (!Intrinsics.areEqual(this.token, it.token)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // This needs a non-null token, while equals would still accept a null one.
      return this.token.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.token);
   }

   static {
      // Set in a static block when the class loads, using IndexedParcelCreator with 4.
      CREATOR = new IndexedParcelCreator(4);
   }
}
