/*
 * Parcelable wrapper around one StringPair. It is compared and hashed by that pair alone and is
 * written to a parcel as a nested parcelable.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableHolder implements SavedArgument {
    /**
     * Creator the platform uses to rebuild instances from a parcel. Its read side must match the
     * single writeParcelable call below.
     */
    public static final Parcelable.Creator<ParcelableHolder> CREATOR = new ParcelCreator(6);
    public final StringPair parcelable;

    public ParcelableHolder(StringPair parcelable) {
        this.parcelable = parcelable;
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
        return (obj instanceof ParcelableHolder) && Intrinsics.areEqual(this.parcelable, ((ParcelableHolder) obj).parcelable);
    }

    @Override
    public final int hashCode() {
        return this.parcelable.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the pair with the caller's flags and nothing else, so the parcel holds exactly
        // one nested parcelable.
        parcel.writeParcelable(this.parcelable, i);
    }
}
