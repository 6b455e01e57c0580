/*
 * Marker load state meaning loading. Every instance equals every other, hashes to one constant,
 * prints as Loading and parcels as a single int 1. INSTANCE is the shared instance.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoadingState2 implements LoadState {
    public static final Parcelable.Creator<LoadingState2> CREATOR;
    public static final LoadingState2 INSTANCE;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any LoadingState2 counts as equal, which keeps parcelled copies equal to INSTANCE.
        return obj instanceof LoadingState2;
    }

    public final String toString() {
        return "Loading";
    }

    public final int hashCode() {
        return 225381353;
    }

    static {
        LoadingState2 loadingState = new LoadingState2();
        INSTANCE = loadingState;
        CREATOR = new ParcelCreator2(11);
    }
}
