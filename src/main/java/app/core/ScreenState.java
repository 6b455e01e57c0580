/*
 * Immutable parcelable snapshot of a screen: header, playback, queue, error, banner, ad and
 * refresh state. copy builds a new state with selected fields replaced. equals and hashCode cover
 * all seven fields, with null-aware checks for header, error, banner and ad. writeToParcel lays
 * the fields out in a fixed order that any reader must follow.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScreenState implements Parcelable {
   public static final Parcelable.Creator<ScreenState> CREATOR = new ModelCreator(22);
   /**
    * From the checks in hashCode and writeToParcel, header, error, banner and ad may be null.
    * playback, queue and refreshState are dereferenced directly and must not be null.
    */
   public final AdState ad;
   public final ChartData banner;
   public final ScreenError error;
   public final PageState header;
   public final ScreenPlayback playback;
   public final FourPartParcel queue;
   public final LoadState3 refreshState;

   public ScreenState(PageState header, ScreenPlayback playback, FourPartParcel queue, ScreenError error, ChartData banner, AdState ad, LoadState3 refreshState) {
      this.header = header;
      this.playback = playback;
      this.queue = queue;
      this.error = error;
      this.banner = banner;
      this.ad = ad;
      this.refreshState = refreshState;
   }

   // Bits in mask keep the current header (1), banner (16) and refresh state (64).
   public static ScreenState copy(ScreenState state, PageState header, ChartData banner, int mask) {
      // When bit 64 is clear, the refresh state becomes REFRESHING rather than a caller value. For
      // example, mask 17 keeps the header and banner and sets REFRESHING, while mask 0 takes both
      // arguments and also sets REFRESHING.
      LoadState3 refreshing = LoadState3.REFRESHING;
      PageState newHeader;
      if ((mask & 1) != 0) {
         newHeader = state.header;
      } else {
         newHeader = header;
      }

      // Playback, queue, error and ad are always carried over unchanged.
      ScreenPlayback playback = state.playback;
      FourPartParcel queue = state.queue;
      ScreenError error = state.error;
      ChartData newBanner;
      if ((mask & 16) != 0) {
         newBanner = state.banner;
      } else {
         newBanner = banner;
      }

      AdState ad = state.ad;
      LoadState3 refreshState;
      if ((mask & 64) != 0) {
         refreshState = state.refreshState;
      } else {
         refreshState = refreshing;
      }

      return new ScreenState(newHeader, playback, queue, error, newBanner, ad, refreshState);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScreenState)) {
         return false;
      } else {
         ScreenState state = (ScreenState)other;
         if (!Intrinsics.areEqual(this.header, state.header)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playback, state.playback)) {
            return false;
         } else if (!Intrinsics.areEqual(this.queue, state.queue)) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
         } else if (!Intrinsics.areEqual(this.banner, state.banner)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ad, state.ad)) {
            return false;
         } else {
            // refreshState is compared by reference, not with equals.
            return this.refreshState == state.refreshState;
         }
      }
   }

   @Override
   public int hashCode() {
      PageState header = this.header;
      int adHash = 0;
      int result;
      if (header == null) {
         result = 0;
      } else {
         result = header.hashCode();
      }

      // Each field adds its hash and the total is multiplied by 31. A null nullable field adds 0,
      // so a null error or banner only multiplies.
      result = ((result * 31 + this.playback.hashCode()) * 31 + this.queue.hashCode()) * 31;
      ScreenError error = this.error;
      if (error == null) {
         result *= 31;
      } else {
         result = (result + error.hashCode()) * 31;
      }

      ChartData banner = this.banner;
      if (banner == null) {
         result *= 31;
      } else {
         result = (result + banner.hashCode()) * 31;
      }

      AdState ad = this.ad;
      if (ad != null) {
         adHash = ad.hashCode();
      }

      return this.refreshState.hashCode() + (result + adHash) * 31;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // header and banner go through writeParcelable, which also records null; playback and queue
      // write their contents directly.
      parcel.writeParcelable(this.header, flags);
      this.playback.writeToParcel(parcel, flags);
      this.queue.writeToParcel(parcel, flags);
      ScreenError error = this.error;
      if (error == null) {
         // error and ad are preceded by a 0/1 presence flag, and their contents follow only when
         // the flag is 1.
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         error.writeToParcel(parcel, flags);
      }

      parcel.writeParcelable(this.banner, flags);
      AdState ad = this.ad;
      if (ad == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         ad.writeToParcel(parcel, flags);
      }

      parcel.writeParcelable(this.refreshState, flags);
   }
}
