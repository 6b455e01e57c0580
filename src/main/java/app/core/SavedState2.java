/*
 * A Parcelable saved state that adds one nested Parcelable to the base state. writeToParcel writes
 * the base fields first and the nested state last, the same order in which the parcel constructor
 * reads them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState2 extends ParcelSavedState {
    public static final Parcelable.Creator<SavedState2> CREATOR = new StateCreator(5);
    public Parcelable savedState;

    public SavedState2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        if(loader == null) {
            // If no loader is given, a recyclerview class's loader is used to find the nested
            // state's class.
            loader = androidx.recyclerview.widget.e.class.getClassLoader();
        }

        this.savedState = parcel.readParcelable(loader);
    }

    public SavedState2(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.savedState, 0);
    }
}
