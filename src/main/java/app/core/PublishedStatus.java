/*
 * A singleton status that prints as Published and hashes to one fixed value. Every instance is
 * equal to every other, and writing to a parcel stores only the int 1.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PublishedStatus implements ParcelableItem {
    public static final PublishedStatus INSTANCE;
    public static final Parcelable.Creator<PublishedStatus> CREATOR;

    static {
        INSTANCE = new PublishedStatus();
        CREATOR = new ParcelCreator(20);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any PublishedStatus counts as equal, not just INSTANCE, and the constant hash keeps
            // hashCode consistent with that.
            return obj instanceof PublishedStatus;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 872764565;
    }

    @Override
    public final String toString() {
        return "Published";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }
}
