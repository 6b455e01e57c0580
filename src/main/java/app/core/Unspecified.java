/*
 * Marker value with one shared instance. Any Unspecified equals any other, hashes to a fixed
 * constant and prints as its name.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class Unspecified extends ParcelableValue {
    public static final Unspecified UNSPECIFIED = new Unspecified();
    public static final Parcelable.Creator<Unspecified> CREATOR = new ModelCreator2(27);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Unspecified);
    }

    @Override
    public final int hashCode() {
        return -1694179363;
    }

    @Override
    public final String toString() {
        return "Unspecified";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A single int 1 is the whole parcel payload for this value.
        dest.writeInt(1);
    }
}
