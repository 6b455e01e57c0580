/*
 * Field-less error result used as a shared INSTANCE: every ErrorResult2 equals every other, hashes
 * to one constant and prints as Error.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorResult2 extends ParcelableResult {
    public static final Parcelable.Creator<ErrorResult2> CREATOR = new ParcelCreator4(20);
    public static final ErrorResult2 INSTANCE = new ErrorResult2();

    @Override  // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ErrorResult2 && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -359918112;
    }

    @Override
    public final String toString() {
        return "Error";
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the int 1 is written; with no fields, nothing else follows it.
        dest.writeInt(1);
    }
}
