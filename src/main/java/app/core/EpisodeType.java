/*
 * Lists three episode types, each with a fixed type string, and makes them Parcelable, writing the
 * constant's name; reading back goes through CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public enum EpisodeType implements Parcelable {
    FULL("EPISODE_TYPE_FULL"),
    TRAILER("EPISODE_TYPE_TRAILER"),
    BONUS("EPISODE_TYPE_BONUS");

    public static final Parcelable.Creator<EpisodeType> CREATOR = new ParcelCreator5(17);
    public final String typeName;

    EpisodeType(String typeName) {
        this.typeName = typeName;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes name(), not typeName, so a parcel holds e.g. TRAILER rather than
        // EPISODE_TYPE_TRAILER.
        dest.writeString(name());
    }
}
