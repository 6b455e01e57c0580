/*
 * Single-instance Saveable with no state: every PermissionError equals every other, the hash code
 * is a fixed constant and the parcel form is one int 1. Its CREATOR comes from
 * CreatorFactory24(26).
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PermissionError implements Saveable {
    public static final PermissionError INSTANCE = new PermissionError();
    public static final Parcelable.Creator<PermissionError> CREATOR = new CreatorFactory24(26);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PermissionError;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A constant is consistent with equals because all instances compare equal.
        return -745829072;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PermissionError";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // With no fields to save, one int is the whole parcel form.
        dest.writeInt(1);
    }
}
