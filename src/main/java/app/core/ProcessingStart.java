/*
 * A stateless singleton: every instance equals every other, the hash is a fixed constant and
 * toString returns a fixed name. Writing to a parcel stores only the int 1, and CREATOR comes from
 * CreatorFactory27.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProcessingStart implements ArtworkState {
    public static final ProcessingStart INSTANCE;
    public static final Parcelable.Creator<ProcessingStart> CREATOR;
    static {
        INSTANCE = new ProcessingStart();

        CREATOR = new CreatorFactory27(28);
        
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessingStart)) {
            return false;
        }
        // Any ProcessingStart is equal to any other, which matches the constant hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return -250268674;
    }

    @Override
    public String toString() {
        return "ProcessingStart";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }

}
