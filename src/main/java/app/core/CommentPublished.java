/*
 * A data-free event that can travel through a Parcel. It has one shared instance, and every
 * instance compares equal and has the same fixed hash. The CREATOR rebuilds it when it is read
 * back from a Parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentPublished implements ParcelableEvent {

    public static final CommentPublished INSTANCE = new CommentPublished();

    public static final Parcelable.Creator<CommentPublished> CREATOR = new CreatorFactory24Error(11);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommentPublished)) return false;
        // With no fields to compare, a type match alone decides equality, which agrees with the
        // constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1283219918;
    }

    @Override
    public final String toString() {
        return "CommentPublished";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The object has no fields, so a single int 1 is the only thing written.
        out.writeInt(1);
    }
}
