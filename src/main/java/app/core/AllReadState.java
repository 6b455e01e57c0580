/*
 * Singleton blocked-state value that carries no data. Every instance equals every other, the hash
 * is a fixed constant, and parceling writes a single int.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class AllReadState implements BlockedState {
    public static final AllReadState INSTANCE = new AllReadState();

    public static final Parcelable.Creator<AllReadState> CREATOR = new CreatorFactory24Error(8);

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The type check alone decides equality, since the class has no fields to compare.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllReadState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1534984072;
    }

    public String toString() {
        return "AllRead";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Only the int 1 is written, and no instance data follows it.
        parcel.writeInt(1);
    }
}
