/*
 * Parcelable wrapper around an ItemBundle. Writing, equality and hashing all delegate to the
 * bundle, and CREATOR comes from ParcelCreators with selector 13.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapper implements ParcelableMarker {
    /**
     * Android requires this static CREATOR field to rebuild instances of a Parcelable class from a
     * Parcel.
     */
    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new ParcelCreators(13);

    public final ItemBundle bundle;

    public ParcelableWrapper(ItemBundle itemBundle) {
        this.bundle = itemBundle;
    }

    @Override
    public final int describeContents() {
        // Zero means no special contents, such as file descriptors, are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableWrapper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundle, ((ParcelableWrapper) obj).bundle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bundle.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes nothing of its own, so the parcel layout is exactly the bundle's and CREATOR must
        // read it the same way.
        this.bundle.writeToParcel(parcel, flags);
    }
}
