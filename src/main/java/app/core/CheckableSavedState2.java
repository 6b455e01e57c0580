/*
 * Saved view state that appends a checked flag, stored as an int, after the base state in the
 * parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckableSavedState2 extends SavedStateBase {
    public static final Parcelable.ClassLoaderCreator<CheckableSavedState2> CREATOR = new SavedStateCreatorFactory(3);
    public boolean checked;

    public CheckableSavedState2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Any int other than 1 reads as false. This read must follow the base data in the same
        // order that writeToParcel writes it.
        checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(superState, flags);
        parcel.writeInt(checked ? 1 : 0);
    }

    /**
     * When built from a superstate alone, checked starts false.
     */
    public CheckableSavedState2(Parcelable parcelable) {
        super(parcelable);
    }
}
