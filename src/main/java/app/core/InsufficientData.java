/*
 * Singleton state marking insufficient data, which can be written to a parcel and has a shared
 * creator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class InsufficientData extends DataState {
    public static final InsufficientData instance = new InsufficientData();
    public static final Parcelable.Creator<InsufficientData> CREATOR = new MultiParcelCreator(0);

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InsufficientData)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats every InsufficientData as
        // equal.
        return -348668705;
    }

    public final String toString() {
        return "InsufficientData";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes only the int 1, because the class has no fields.
        parcel.writeInt(1);
    }
}
