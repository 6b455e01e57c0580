/*
 * A Parcelable pair of string-keyed maps, compared and hashed over both maps. writeToParcel writes
 * the primary map and then the secondary one, each as its size followed by key and value pairs.
 * Anything that reads the parcel must take the values back in that same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;


public final class DualMapParcelable implements ParcelableItem6 {
   public static final Parcelable.Creator<DualMapParcelable> CREATOR = new DualMapCreator(22);
   public final Map primaryItems;
   public final Map secondaryItems;

   public DualMapParcelable(Map primaryItems, Map secondaryItems) {
      this.primaryItems = primaryItems;
      this.secondaryItems = secondaryItems;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof DualMapParcelable)) {
         result = false;
      } else if (!Intrinsics.areEqual(this.primaryItems, ((DualMapParcelable) other).primaryItems)) {
         result = false;
      } else {
         result = Intrinsics.areEqual(this.secondaryItems, ((DualMapParcelable) other).secondaryItems);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Both maps are dereferenced, so hashing needs both to be non-null.
      return this.primaryItems.hashCode() * 31 + this.secondaryItems.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Map primary = this.primaryItems;
      // The size goes first so a reader knows how many key and value pairs follow.
      parcel.writeInt(primary.size());
      for (Map.Entry entry : (Set<Map.Entry>) primary.entrySet()) {
         // Keys are cast to String and values to PrimaryItem. An entry of another type throws
         // ClassCastException partway through the write and leaves the parcel partly filled.
         parcel.writeString((String) entry.getKey());
         ((PrimaryItem) entry.getValue()).writeToParcel(parcel, flags);
      }

      Map secondary = this.secondaryItems;
      // Secondary values must be LanguageOption.
      parcel.writeInt(secondary.size());
      for (Map.Entry entry : (Set<Map.Entry>) secondary.entrySet()) {
         parcel.writeString((String) entry.getKey());
         ((LanguageOption) entry.getValue()).writeToParcel(parcel, flags);
      }
   }
}
