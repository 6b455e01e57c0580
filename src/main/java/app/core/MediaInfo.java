/*
 * Immutable Parcelable record of a media item: display text, image and link URLs, two flags and an
 * Icon2 extras object. Equality checks all nine fields, hashing mixes them in the same order, and
 * writeToParcel flattens them in field order so the creator can rebuild the object.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaInfo implements Parcelable {
   /**
    * Rebuilds instances from a Parcel, and must read fields back in exactly the order
    * writeToParcel writes them.
    */
   public static final Parcelable.Creator<MediaInfo> CREATOR = new ModelCreator2(24);
   public final String name;
   public final String subtitle;
   public final String artist;
   public final String album;
   public final String imageUrl;
   public final String link;
   public final boolean explicit;
   public final boolean downloadable;
   public final Icon2 extras;

   public MediaInfo(String name, String subtitle, String artist, String album, String imageUrl, String link, boolean explicit, boolean downloadable, Icon2 extras) {
      this.name = name;
      this.subtitle = subtitle;
      this.artist = artist;
      this.album = album;
      this.imageUrl = imageUrl;
      this.link = link;
      this.explicit = explicit;
      this.downloadable = downloadable;
      this.extras = extras;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaInfo)) {
         return false;
      } else {
         MediaInfo that = (MediaInfo) other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.artist, that.artist)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.album, that.album)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
         }
         if (this.explicit != that.explicit) {
            return false;
         }
         if (this.downloadable != that.downloadable) {
            return false;
         }
         if (!Intrinsics.areEqual(this.extras, that.extras)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // name and extras are dereferenced without a null check, so hashing assumes both are
      // non-null; a null in either throws NullPointerException.
      int result = this.name.hashCode() * 31;
      result = HashUtils.mix(this.subtitle, result, 31);
      result = HashUtils.mix(this.artist, result, 31);
      result = HashUtils.mix(this.album, result, 31);
      result = HashUtils.mix(this.imageUrl, result, 31);
      String link = this.link;
      // link has its own null guard and adds 0 when absent, before the next multiply by 31.
      result = (result + (link == null ? 0 : link.hashCode())) * 31;
      // Booleans add 1231 for true and 1237 for false, the values Boolean.hashCode uses; explicit
      // = true and downloadable = false contribute 1231 then 1237.
      result = ((this.explicit ? 1231 : 1237) + result) * 31;
      result = ((this.downloadable ? 1231 : 1237) + result) * 31;
      return this.extras.hashCode() + result;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.name);
      dest.writeString(this.subtitle);
      dest.writeString(this.artist);
      dest.writeString(this.album);
      dest.writeString(this.imageUrl);
      dest.writeString(this.link);
      // Each flag takes one int slot, 1 or 0, ahead of the extras parcelable.
      dest.writeInt(this.explicit ? 1 : 0);
      dest.writeInt(this.downloadable ? 1 : 0);
      // extras goes last, with the same flags passed on to its own writeToParcel.
      dest.writeParcelable(this.extras, flags);
   }
}
