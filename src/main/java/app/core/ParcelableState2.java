/*
 * A parcelable wrapper around one nested Parcelable state. equals and hashCode defer to the
 * wrapped state, and writeToParcel writes it as a nested parcelable with the caller's flags. The
 * shared ParcelCreators instance handles reading it back.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState2 extends ParcelableBase4 {
    public final Parcelable state;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParcelableState2)) {
            return false;
        }
        return Intrinsics.areEqual(this.state, ((ParcelableState2)o).state);
    }

    @Override
    public final int hashCode() {
        // Equal states give equal hash codes, which keeps hashCode consistent with equals.
        return this.state.hashCode();
    }

    public ParcelableState2(final Parcelable state) {
        this.state = state;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeParcelable(this.state, n);
    }

    public static final Parcelable.Creator<ParcelableState2> CREATOR;

    static {
        CREATOR = new ParcelCreators(5);
    }
}
