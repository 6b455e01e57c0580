/*
 * Saves a checked flag together with a parent saved state, writing it to a parcel as 1 or 0 after
 * the parent state.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckableSavedState extends SavedStateBase {
    public static final Parcelable.ClassLoaderCreator<CheckableSavedState> CREATOR = new SavedStateCreator(1);
    public boolean checked;

    public CheckableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // Reads in the same order that writeToParcel writes, parent state first and then the flag;
        // only the value 1 counts as checked.
        this.checked = in.readInt() == 1;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
        out.writeInt(this.checked ? 1 : 0);
    }

    public CheckableSavedState(Parcelable superState) {
        super(superState);
    }
}
