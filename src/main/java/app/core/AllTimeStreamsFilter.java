/*
 * Immutable parcelable filter holding a name, a count, a day span and a downloads flag. It also
 * passes name, count and days to its base class, together with a fixed key string and a true flag.
 * equals and hashCode compare the same four fields. writeToParcel writes them in the order name,
 * count, days, flag, and anything that reads the parcel must use that order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AllTimeStreamsFilter extends StatSource {
   public static final Parcelable.Creator<AllTimeStreamsFilter> CREATOR = new ParcelFactory(2);
   public final String name;
   public final int count;
   public final int days;
   public final boolean includeDownloads;

   public AllTimeStreamsFilter(int count, int days, String name, boolean includeDownloads) {
      // days is boxed to an Integer for the base class, while the unboxed value is kept in this
      // class's own field.
      super(name, count, Integer.valueOf(days), true, "all_time_streams_and_downloads");
      this.name = name;
      this.count = count;
      this.days = days;
      this.includeDownloads = includeDownloads;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AllTimeStreamsFilter)) {
         return false;
      }
      AllTimeStreamsFilter filter = (AllTimeStreamsFilter) other;
      String otherName = filter.name;
      if (!Intrinsics.areEqual(this.name, otherName)) {
         return false;
      }
      if (this.count != filter.count) {
         return false;
      }
      if (this.days != filter.days) {
         return false;
      }
      return this.includeDownloads == filter.includeDownloads;
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier combination over the same four fields that equals compares.
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
      return ((this.name.hashCode() * 31 + this.count) * 31 + this.days) * 31 + (this.includeDownloads ? 1231 : 1237);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.name);
      parcel.writeInt(this.count);
      parcel.writeInt(this.days);
      // The flag is stored as an int, 1 for true and 0 for false.
      parcel.writeInt(this.includeDownloads ? 1 : 0);
   }
}
