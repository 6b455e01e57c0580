package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for singleton icons, selected by creatorIndex 0 to 28. Every other index, including
 * negatives, maps to PlayIcon.
 */
public final class ParcelCreator3 implements Parcelable.Creator {
   public final int creatorIndex;

   /**
    * Every case reads and discards one int before returning the shared instance. A matching writer
    * must put exactly one int per icon, or every later read in the parcel is misaligned.
    */
   @Override
   public final Object createFromParcel(Parcel in) {
      switch(this.creatorIndex) {
      default:
         // The other kinds' types are in no compiled file: ParcelCreator3Rest.java (left out) holds their cases.
         throw new IllegalArgumentException("ParcelCreator3 kind " + this.creatorIndex);
      }
   }

   /**
    * Uses the same index-to-type mapping as createFromParcel, so the array's component type
    * matches the instances created. A new icon needs a case at the same index in both switches.
    */
   @Override
   public final Object[] newArray(int size) {
      switch(this.creatorIndex) {
      default:
         // The other kinds' types are in no compiled file: ParcelCreator3Rest.java (left out) holds their cases.
         throw new IllegalArgumentException("ParcelCreator3 kind " + this.creatorIndex);
      }
   }

   /**
    * creatorIndex is fixed for the creator's lifetime.
    */
   public ParcelCreator3(int creatorIndex) {
      this.creatorIndex = creatorIndex;
   }
}
