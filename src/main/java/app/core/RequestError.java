/*
 * Stateless Parcelable singleton for a request error. Every RequestError equals every other,
 * hashes to one fixed constant and prints as RequestError. Writing to a Parcel stores only the int
 * 1. Instances are recreated through CreatorFactory24Error, built with argument 17.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestError implements BlockedState {
    public static final RequestError INSTANCE = new RequestError();
    public static final Parcelable.Creator<RequestError> CREATOR = new CreatorFactory24Error(17);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RequestError;
    }

    @Override
    public final int hashCode() {
        return -61301832;
    }

    @Override
    public final String toString() {
        return "RequestError";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }
}
