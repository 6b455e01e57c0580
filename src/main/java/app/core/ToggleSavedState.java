/*
 * Saves a toggle's checked flag along with the view's base saved state.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ToggleSavedState extends View.BaseSavedState {
   public static final Parcelable.Creator<ToggleSavedState> CREATOR = new ParcelCreator2(1);
   public boolean checked;

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      // The flag is one byte, 1 or 0, written after the base state, so a reader has to read it
      // after the superclass data.
      dest.writeByte((byte)(this.checked ? 1 : 0));
   }

   public ToggleSavedState(Parcel in) {
      super(in);
   }

   public ToggleSavedState(Parcelable superState) {
      super(superState);
   }
}
