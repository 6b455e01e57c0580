/*
 * Stateless ServiceUri value used through INSTANCE, whose toString is "Loading". Any two
 * LoadingState5 objects compare equal, and hashCode returns one constant so that equal values hash
 * alike. Parceling writes a single int, which CREATOR reads back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoadingState5 extends ServiceUri {
    public static final LoadingState5 INSTANCE = new LoadingState5();

    public static final Parcelable.Creator<LoadingState5> CREATOR = new ParcelCreators(20);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check is the only test, since the class has no fields to compare.
        if (!(obj instanceof LoadingState5)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1080210848;
    }

    @Override
    public final String toString() {
        return "Loading";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }
}
