/*
 * Writes each constant as its name and reads it back through CREATOR, so constants can be
 * reordered without changing parcels, but renaming one stops old names from reading back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** The analytics item kinds (ItemKindOrdinals' cases 1 to 4, in this order); parcelled by name. */
public enum ItemKind implements Parcelable {
    OVERVIEW,
    AUDIENCE,
    DISCOVERY,
    UNKNOWN;

    public static final Parcelable.Creator<ItemKind> CREATOR = new Parcelable.Creator<ItemKind>() {
        @Override
        public ItemKind createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for a string that names no constant, and
            // NullPointerException for a null string.
            return ItemKind.valueOf(parcel.readString());
        }

        @Override
        public ItemKind[] newArray(int size) {
            return new ItemKind[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
