/*
 * Saveable snapshot of a play queue: its items, the selected index, and play, shuffle and repeat
 * flags. equals and hashCode cover all five fields, and writeToParcel flattens them for the
 * CREATOR to rebuild.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class QueueState2 implements Saveable {

   public static final Parcelable.Creator<QueueState2> CREATOR = new CreatorFactory24(24);
   public final ArrayList items;
   public final int selectedIndex;
   public final boolean isPlaying;
   public final boolean isShuffled;
   public final boolean isRepeating;

   public QueueState2(ArrayList items, int selectedIndex, boolean isPlaying, boolean isShuffled, boolean isRepeating) {
      this.items = items;
      this.selectedIndex = selectedIndex;
      this.isPlaying = isPlaying;
      this.isShuffled = isShuffled;
      this.isRepeating = isRepeating;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof QueueState2) {
         QueueState2 that = (QueueState2)other;
         // Items are compared through ArrayList.equals, so order matters and elements are compared
         // pairwise.
         return this.items.equals(that.items) && this.selectedIndex == that.selectedIndex && this.isPlaying == that.isPlaying && this.isShuffled == that.isShuffled && this.isRepeating == that.isRepeating;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = (this.items.hashCode() * 31 + this.selectedIndex) * 31;
      result = ((this.isPlaying ? 1231 : 1237) + result) * 31;
      result = ((this.isShuffled ? 1231 : 1237) + result) * 31;
      return (this.isRepeating ? 1231 : 1237) + result;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      ArrayList items = this.items;
      // The count comes first so the reader knows how many items follow, and every element must be
      // Parcelable or the loop's cast fails. Example: two items, index 1 and only isPlaying true
      // give 2, item, item, 1, 1, 0, 0. An empty list writes just 0 before the index.
      parcel.writeInt(items.size());
      for (Parcelable item : (ArrayList<Parcelable>)items) {
         parcel.writeParcelable(item, flags);
      }

      parcel.writeInt(this.selectedIndex);
      parcel.writeInt(this.isPlaying ? 1 : 0);
      parcel.writeInt(this.isShuffled ? 1 : 0);
      parcel.writeInt(this.isRepeating ? 1 : 0);
   }
}
