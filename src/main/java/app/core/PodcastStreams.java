/*
 * Singleton option value. Every instance equals every other, hashes to a fixed constant, prints as
 * "PodcastStreams", and parcels as one int with no per-instance data. ModelCreator2 variant 26
 * serves as its creator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PodcastStreams extends ParcelableOption {
    public static final PodcastStreams INSTANCE = new PodcastStreams();
    public static final Parcelable.Creator<PodcastStreams> CREATOR = new ModelCreator2(26);

    @Override
    public String toString() {
        return "PodcastStreams";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PodcastStreams)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1318955753;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the int 1, since the object carries no fields.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(1);
    }
}
