/*
 * An immutable Parcelable record of one podcast item: start and end offsets, artwork, title,
 * optional owner, subtitle, url and rank. equals and hashCode cover all eight fields. copyWith and
 * the masked constructor derive variants by mask bits. writeToParcel writes the fields in
 * declaration order, with a presence int before owner and rank, and the reader in CREATOR has to
 * consume them in that same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PodcastItem implements Parcelable {
   public static final Parcelable.Creator<PodcastItem> CREATOR = new ParcelCreatorSet(5);
   public final double startOffset;
   public final double endOffset;
   public final ArtworkState artwork;
   public final String title;
   public final OwnerInfo owner;
   public final String subtitle;
   public final String url;
   public final Integer rank;

   /**
    * Artwork is always replaced. Bit 32 of mask keeps the old subtitle and ignores the argument.
    * For example, mask 32 with subtitle "x" keeps item.subtitle, while mask 0 uses "x".
    */
   public static PodcastItem copyWith(PodcastItem item, ArtworkState artwork, String subtitle, int mask) {
      String newSubtitle = (mask & 32) != 0 ? item.subtitle : subtitle;
      return new PodcastItem(item.startOffset, item.endOffset, artwork, item.title, item.owner, newSubtitle, item.url, item.rank);
   }

   public PodcastItem(double startOffset, double endOffset, ArtworkState artwork, String title, OwnerInfo owner, String subtitle, String url, Integer rank) {
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.artwork = artwork;
      this.title = title;
      this.owner = owner;
      this.subtitle = subtitle;
      this.url = url;
      this.rank = rank;
   }

   /**
    * Bits 64 and 128 replace url and rank with null. For example, mask 192 clears both, and mask
    * 64 clears only url.
    */
   public PodcastItem(double startOffset, double endOffset, ArtworkState artwork, String title, OwnerInfo owner, String subtitle, String url, Integer rank, int mask) {
      this(startOffset, endOffset, artwork, title, owner, subtitle, (mask & 64) != 0 ? null : url, (mask & 128) != 0 ? null : rank);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(this != other) {
         compare: {
            if(other instanceof PodcastItem) {
               PodcastItem that = (PodcastItem)other;
               // Double.compare is used rather than ==, so two NaN offsets count as equal and 0.0
               // differs from -0.0. This matches how hashCode hashes doubles through
               // doubleToLongBits.
               if(Double.compare(this.startOffset, that.startOffset) == 0 && Double.compare(this.endOffset, that.endOffset) == 0 && Intrinsics.areEqual(this.artwork, that.artwork) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.owner, that.owner) && Intrinsics.areEqual(this.subtitle, that.subtitle) && Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.rank, that.rank)) {
                  break compare;
               }
            }

            equal = false;
            return equal;
         }
      }

      equal = true;
      return equal;
   }

   @Override
   public final int hashCode() {
      long startBits = Double.doubleToLongBits(this.startOffset);
      long endBits = Double.doubleToLongBits(this.endOffset);
      // Folds start, end and artwork together with multiplier 31. artwork is dereferenced without
      // a null check, so hashCode needs it to be non-null.
      int hash = (this.artwork.hashCode() + ((int)(endBits ^ endBits >>> 32)
              + (int)(startBits ^ startBits >>> 32) * 31) * 31) * 31;
      int titleHash = MiscHelpers.hashString(this.title, hash, 31);
      OwnerInfo owner = this.owner;
      // Nullable fields add 0 when absent, so equal items with no owner, url or rank still hash
      // the same.
      int ownerHash = (titleHash + (owner == null ? 0 : owner.hashCode())) * 31;
      int subtitleHash = MiscHelpers.hashString(this.subtitle, ownerHash, 31);
      String url = this.url;
      int urlHash = (subtitleHash + (url == null ? 0 : url.hashCode())) * 31;
      Integer rank = this.rank;
      return urlHash + (rank != null ? rank.hashCode() : 0);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeDouble(this.startOffset);
      parcel.writeDouble(this.endOffset);
      parcel.writeParcelable(this.artwork, flags);
      parcel.writeString(this.title);
      OwnerInfo owner = this.owner;
      // A 0 or 1 is written before owner so a reader knows whether the owner's own fields follow.
      // rank uses the same scheme.
      if(owner == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         owner.writeToParcel(parcel, flags);
      }

      // Parcel.writeString accepts null, so subtitle and url need no presence flag.
      parcel.writeString(this.subtitle);
      parcel.writeString(this.url);
      Integer rank = this.rank;
      if(rank == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(rank.intValue());
      }

   }
}
