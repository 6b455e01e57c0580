/*
 * A Parcelable value made of a name, a description and Icon2 metadata, compared and hashed on all
 * three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrackingParams  implements Parcelable {

    public static final Parcelable.Creator<TrackingParams> CREATOR = new ParcelCreator5(13);

    public final String name;

    public final String description;

    public final Icon2 metadata;

    public TrackingParams(final String name, final String description, final Icon2 metadata) {

        this.name = name;

        this.description = description;

        this.metadata = metadata;

    }

    @Override
    public final int describeContents() {

        return 0;

    }

    @Override
    public final boolean equals(final Object obj) {

        if (this == obj) {

            return true;

        }

        if (!(obj instanceof TrackingParams)) {

            return false;

        }

        final TrackingParams trackingParams = (TrackingParams) obj;

        return Intrinsics.areEqual(this.name, trackingParams.name) && Intrinsics.areEqual(this.description, trackingParams.description) && Intrinsics.areEqual(this.metadata, trackingParams.metadata);

    }

    /**
     * The name hash times 31 and the description are combined through MiscHelpers.hashString, and
     * the metadata hash is then added. A null name or metadata throws NullPointerException.
     */
    @Override
    public final int hashCode() {

        return this.metadata.hashCode() + MiscHelpers.hashString(this.description, this.name.hashCode() * 31, 31);

    }

    /**
     * Writes name, then description, then metadata, with the flags passed through. Code that reads
     * the parcel must read the fields in this order.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {

        parcel.writeString(this.name);

        parcel.writeString(this.description);

        parcel.writeParcelable(this.metadata, flags);

    }

}
