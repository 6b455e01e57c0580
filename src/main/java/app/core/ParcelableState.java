/*
 * Immutable parcelable record of a title, subtitle, selected flag and badge, compared by value on
 * all four. copyWith builds a copy with only the badge replaced. writeToParcel writes the title,
 * the subtitle, selected as an int and then the badge, and CREATOR must read them back in that
 * same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState implements Parcelable {
   public static final Parcelable.Creator<ParcelableState> CREATOR = new MultiParcelCreator(16);
   public final NamedTarget badge;
   public final String subtitle;
   public final boolean selected;
   public final String title;

   public ParcelableState(String title, String subtitle, boolean selected, NamedTarget badge) {
      this.title = title;
      this.subtitle = subtitle;
      this.selected = selected;
      this.badge = badge;
   }

   public static ParcelableState copyWith(ParcelableState state, NamedTarget badge) {
      String title = state.title;
      String subtitle = state.subtitle;
      boolean selected = state.selected;
      return new ParcelableState(title, subtitle, selected, badge);
   }

   @Override
   public final int describeContents() {
      // 0 declares no special contents such as file descriptors.
      return 0;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ParcelableState)) {
         return false;
      } else {
         ParcelableState other = (ParcelableState)o;
         if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
         } else if (this.selected != other.selected) {
            return false;
         } else {
            return Intrinsics.areEqual(this.badge, other.badge);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Dereferences title and badge directly, so both must be non-null here, even though equals
      // accepts nulls.
      int titleHash = this.title.hashCode();
      int combined = MiscHelpers.hashString(this.subtitle, titleHash * 31, 31);
      boolean selected = this.selected;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      int selectedHash = 1231;
      if (!selected) {
         selectedHash = 1237;
      }

      // The result is badgeHash + (combined + selectedHash) * 31, where combined is derived from
      // the title hash and the subtitle.
      return this.badge.hashCode() + (combined + selectedHash) * 31;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.title);
      parcel.writeString(this.subtitle);
      parcel.writeInt(this.selected ? 1 : 0);
      parcel.writeParcelable(this.badge, flags);
   }
}
