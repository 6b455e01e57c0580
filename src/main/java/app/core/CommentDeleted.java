/*
 * A parcelable event with no fields: every CommentDeleted equals every other and has a constant
 * hash and name, so DELETED can stand for the one value.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentDeleted implements ParcelableEvent {
    public static final Parcelable.Creator<CommentDeleted> CREATOR = new CommentDeletedCreator(10);
    public static final CommentDeleted DELETED = new CommentDeleted();

    public CommentDeleted() {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CommentDeleted);
    }

    @Override
    public final int hashCode() {
        return 1729062905;
    }

    @Override
    public final String toString() {
        return "CommentDeleted";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // With no fields to store, the parcel body is just the int 1.
        out.writeInt(1);
    }
}
