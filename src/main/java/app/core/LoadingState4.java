/*
 * Stateless singleton load state that prints as "Loading" and can be written to a Parcel. Every
 * LoadingState4 equals every other and all share one hash code, so any second instance compares
 * equal to INSTANCE.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoadingState4 implements UiLoadState {
    public static final LoadingState4 INSTANCE = new LoadingState4();
    public static final Parcelable.Creator<LoadingState4> CREATOR = new ParcelCreator(15);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object other) {

        if (this == other)
            return true;

        if (!(other instanceof LoadingState4))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 271960398;
    }

    @Override
    public final String toString() {
        return "Loading";
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // Only a constant int is written, since the object has no fields to save.
        out.writeInt(1);
    }
}
