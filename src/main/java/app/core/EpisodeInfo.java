/*
 * Immutable, parcelable snapshot of one episode's display data: identifiers, artwork, several
 * flags, an optional position and a label. copy$default derives a variant that keeps chosen fields
 * from a source. equals and hashCode both use all ten fields, so equal snapshots hash alike.
 * writeToParcel flattens the fields in a fixed order that the CREATOR must read back in the same
 * order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class EpisodeInfo implements Parcelable {

   /**
    * Reading from a parcel is delegated to this creator. It has to consume values in exactly the
    * order writeToParcel writes them, or every later field is read from the wrong slot.
    */
   public static final Parcelable.Creator<EpisodeInfo> CREATOR = new CreatorFactory(18);
   public final String episodeId;
   public final String showName;
   public final Uri imageUri;
   public final boolean isExplicit;
   public final boolean isPlayed;
   public final Integer position;
   public final boolean isDownloaded;
   public final boolean isVisible;
   public final String label;
   public final boolean isLocked;

   public EpisodeInfo(String episodeId, String showName, Uri imageUri, boolean isExplicit, boolean isPlayed, Integer position, boolean isDownloaded, boolean isVisible, String label, boolean isLocked) {
      this.episodeId = episodeId;
      this.showName = showName;
      this.imageUri = imageUri;
      this.isExplicit = isExplicit;
      this.isPlayed = isPlayed;
      this.position = position;
      this.isDownloaded = isDownloaded;
      this.isVisible = isVisible;
      this.label = label;
      this.isLocked = isLocked;
   }

   /**
    * Each set mask bit keeps the source value and each clear bit takes the argument: 1 episodeId,
    * 4 imageUri, 8 isExplicit, 16 isPlayed, 64 isDownloaded, 256 label. showName, position and
    * isLocked are always copied from the source, and isVisible becomes true when bit 128 is clear.
    * Example: mask 495 clears only bit 16, so the copy can differ from the source only in
    * isPlayed.
    */
   public static EpisodeInfo copy$default(EpisodeInfo source, String episodeId, Uri imageUri, boolean isExplicit, boolean isPlayed, boolean isDownloaded, String label, int mask) {
      String newEpisodeId = (mask & 1) != 0 ? source.episodeId : episodeId;
      String showName = source.showName;
      Uri newImageUri = (mask & 4) != 0 ? source.imageUri : imageUri;
      boolean newIsExplicit = (mask & 8) != 0 ? source.isExplicit : isExplicit;
      boolean newIsPlayed = (mask & 16) != 0 ? source.isPlayed : isPlayed;
      Integer position = source.position;
      boolean newIsDownloaded = (mask & 64) != 0 ? source.isDownloaded : isDownloaded;
      boolean newIsVisible = (mask & 128) != 0 ? source.isVisible : true;
      String newLabel = (mask & 256) != 0 ? source.label : label;
      boolean isLocked = source.isLocked;
      return new EpisodeInfo(newEpisodeId, showName, newImageUri, newIsExplicit, newIsPlayed, position, newIsDownloaded, newIsVisible, newLabel, isLocked);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EpisodeInfo)) {
         return false;
      } else {
         EpisodeInfo that = (EpisodeInfo)other;
         if (!Intrinsics.areEqual(this.episodeId, that.episodeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.showName, that.showName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUri, that.imageUri)) {
            return false;
         } else if (this.isExplicit != that.isExplicit) {
            return false;
         } else if (this.isPlayed != that.isPlayed) {
            return false;
         } else if (!Intrinsics.areEqual(this.position, that.position)) {
            return false;
         } else if (this.isDownloaded != that.isDownloaded) {
            return false;
         } else if (this.isVisible != that.isVisible) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
         } else {
            return this.isLocked == that.isLocked;
         }
      }
   }

   @Override
   public final int hashCode() {
      // episodeId is dereferenced without a null check, so it must be non-null here. A null
      // imageUri or position contributes 0, and each boolean adds the Boolean.hashCode value 1231
      // or 1237.
      int result = this.episodeId.hashCode() * 31;
      result = HashHelpers.combine(this.showName, result, 31);
      Uri imageUri = this.imageUri;
      result = (result + (imageUri == null ? 0 : imageUri.hashCode())) * 31;
      result = ((this.isExplicit ? 1231 : 1237) + result) * 31;
      result = ((this.isPlayed ? 1231 : 1237) + result) * 31;
      Integer position = this.position;
      result = (result + (position != null ? position.hashCode() : 0)) * 31;
      result = ((this.isDownloaded ? 1231 : 1237) + result) * 31;
      result = ((this.isVisible ? 1231 : 1237) + result) * 31;
      result = HashHelpers.combine(this.label, result, 31);
      return (this.isLocked ? 1231 : 1237) + result;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.episodeId);
      parcel.writeString(this.showName);
      parcel.writeParcelable(this.imageUri, flags);
      parcel.writeInt(this.isExplicit ? 1 : 0);
      parcel.writeInt(this.isPlayed ? 1 : 0);
      Integer position = this.position;
      int positionValue;
      // A null position is written as a single 0, and a present one as 1 followed by its value;
      // for example, position 42 gives the ints 1 and 42. The reader must branch on that first int
      // to know whether a value follows.
      if (position == null) {
         positionValue = 0;
      } else {
         parcel.writeInt(1);
         positionValue = position;
      }

      parcel.writeInt(positionValue);
      parcel.writeInt(this.isDownloaded ? 1 : 0);
      parcel.writeInt(this.isVisible ? 1 : 0);
      parcel.writeString(this.label);
      parcel.writeInt(this.isLocked ? 1 : 0);
   }
}
