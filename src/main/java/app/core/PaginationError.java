/*
 * Parcelable singleton event with no fields: every instance is equal, shares one hash and prints
 * as "PaginationError". Writing it to a parcel stores only the int 1, and describeContents reports
 * no special contents such as file descriptors.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaginationError
implements ParcelableEvent {
    public static final PaginationError instance = new PaginationError();
    public static final Parcelable.Creator<PaginationError> CREATOR = new CreatorFactory24Error(14);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PaginationError)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -444097745;
    }

    @Override
    public final String toString() {
        return "PaginationError";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeInt(1);
    }
}
