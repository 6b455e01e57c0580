/*
 * Parcelable event value with no state: all PinnedState objects are equal, share one fixed hash,
 * print as "Pinned" and write only a constant int. A shared instance is exposed.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PinnedState implements ParcelableEvent {

    public static final PinnedState instance = new PinnedState();
    /**
     * The creator is built by CreatorFactory24Error with the argument 15.
     */
    public static final Parcelable.Creator<PinnedState> CREATOR = new CreatorFactory24Error(15);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        return o instanceof PinnedState;
    }

    @Override
    public final int hashCode() {
        return -1285330409;
    }

    @Override
    public final String toString() {
        return "Pinned";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }
}
