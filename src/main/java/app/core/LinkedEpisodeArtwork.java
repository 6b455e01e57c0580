/*
 * Parcelable episode artwork holding a name and an EpisodeLink payload, equal by value over both
 * fields. writeToParcel writes the name and then the payload, and CREATOR has to read them back in
 * that same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkedEpisodeArtwork extends EpisodeArtwork {
   public static final Parcelable.Creator<LinkedEpisodeArtwork> CREATOR = new ParcelFactory(15);
   public final String name;
   public final EpisodeLink payload;

   public LinkedEpisodeArtwork(String name, EpisodeLink payload) {
      this.name = name;
      this.payload = payload;
   }

   @Override
   public final int describeContents() {
      // 0 flags that the parcel carries no file descriptors.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinkedEpisodeArtwork)) {
         return false;
      } else {
         LinkedEpisodeArtwork artwork = (LinkedEpisodeArtwork)other;
         if (!Intrinsics.areEqual(this.name, artwork.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.payload, artwork.payload);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null here. With a name hash of 2 and a payload hash of 5, the
      // result is 31 * 2 + 5 = 67.
      return 31 * this.name.hashCode() + this.payload.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.name);
      parcel.writeParcelable(this.payload, flags);
   }
}
