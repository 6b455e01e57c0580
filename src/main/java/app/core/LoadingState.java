/*
 * Parcelable marker for the loading state. Every LoadingState equals every other, the hash and
 * string are constants, and writeToParcel writes only the int 1. CREATOR comes from
 * MultiParcelCreator(10), and INSTANCE is the shared value.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoadingState extends BaseParcelable {
    public static final Parcelable.Creator<LoadingState> CREATOR = new MultiParcelCreator(10);
    public static final LoadingState INSTANCE = new LoadingState();

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1418907526;
    }

    public final String toString() {
        return "Loading";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }
}
