/*
 * Represents the published artwork state as one shared instance that can also be written to a
 * Parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PublishedState implements ArtworkState {
    public static final PublishedState INSTANCE = new PublishedState();

    public static final Parcelable.Creator<PublishedState> CREATOR = new CreatorFactory27(29);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by type, so any other PublishedState instance equals INSTANCE and shares its
        // fixed hash code.
        return this == other || (other instanceof PublishedState);
    }

    @Override
    public final int hashCode() {
        return 922377245;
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
