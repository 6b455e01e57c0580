/*
 * Parcelable marker for an error state: every ErrorState equals every other and all share one
 * constant hash, so an instance rebuilt from a parcel still compares equal to INSTANCE.
 * writeToParcel writes a single int and no fields, and CREATOR handles the reading side.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorState extends AbstractParcelable {
    public static final ErrorState INSTANCE = new ErrorState();
    public static final Parcelable.Creator<ErrorState> CREATOR = new ParcelCreator(22);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Error";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ErrorState);
    }

    @Override
    public final int hashCode() {
        return -1250282442;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }
}
