/*
 * Parcelable marker for the loading state, with a shared instance. Every LoadingState12 equals
 * every other, hashes to one constant and prints as Loading.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoadingState12 extends ParcelableBase {

    public static final LoadingState12 instance = new LoadingState12();

    public static final Parcelable.Creator<LoadingState12> CREATOR = new CreatorFactory24Error(25);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LoadingState12)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 226958754;
    }

    @Override
    public final String toString() {
        return "Loading";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes only the int 1, since there are no fields to save.
        parcel.writeInt(1);
    }
}
