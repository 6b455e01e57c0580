/*
 * Represents the error case of ResultState as one shared parcelable value. All its instances
 * compare equal, hash to the same constant and print as Error.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorResult4 implements ResultState {
    public static final ErrorResult4 INSTANCE;

    public static final Parcelable.Creator<ErrorResult4> CREATOR;

    public ErrorResult4() {
    }



    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }



        if (obj instanceof ErrorResult4) {
            return true;
        }



        return false;
    }

    @Override
    public final int hashCode() {
        return 114132105;
    }

    @Override
    public final String toString() {
        return "Error";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes a single int and no fields, since all instances are interchangeable; CREATOR
        // builds the value back from the parcel.
        parcel.writeInt(1);
    }

    static {
        INSTANCE = new ErrorResult4();
        CREATOR = new CreatorFactory24Error(4);
    }
}
