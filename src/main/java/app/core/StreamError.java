/*
 * Parcelable error value with no fields, compared by type alone.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stateless singleton. Every StreamError equals every other, so hashCode is a constant.
 */
public final class StreamError extends DefaultTypeHolder {
    public static final StreamError INSTANCE = new StreamError();

    public static final Parcelable.Creator<StreamError> CREATOR = new ParcelCreator2(16);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every StreamError instance counts as equal, not only INSTANCE, which keeps equality
        // consistent with the constant hash.
        if (!(other instanceof StreamError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1204077865;
    }

    @Override
    public final String toString() {
        return "Error";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only a single int is written, since the object carries no fields.
        parcel.writeInt(1);
    }
}
