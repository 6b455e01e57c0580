/*
 * Marker value that can be put in a parcel and carries a boolean to its base class. Every instance
 * equals every other one, whatever that boolean is, all hash to one constant, and writing to a
 * parcel emits only the int 1.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlockedWordsComments extends ParcelableBase5 {
    public static final BlockedWordsComments TRUE = new BlockedWordsComments(true);
    public static final Parcelable.Creator<BlockedWordsComments> CREATOR = new IndexedParcelCreator(21);

    public BlockedWordsComments(boolean value) {
        super(value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedWordsComments)) {
            return false;
        }
        // Any other BlockedWordsComments matches, so the constructor's boolean plays no part in
        // equality or hashing.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1136485065;
    }

    @Override
    public final String toString() {
        return "BlockedWordsComments";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }
}
