/*
 * Creates parcelables by the kind number fixed at construction. Only kind 10 is handled, and any
 * other kind throws IllegalArgumentException from both methods.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator selected by type id; id 10 is CommentDeleted, which writes a single int.
 */
public final class CommentDeletedCreator implements Parcelable.Creator {
    public final int kind;

    public CommentDeletedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 10:
                // Reads the one int in the parcel and discards it, so the read position moves past
                // it; every kind-10 result is the same DELETED constant.
                parcel.readInt();
                return CommentDeleted.DELETED;
            default:
                throw new IllegalArgumentException("no parcelable type " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 10:
                return new CommentDeleted[size];
            default:
                throw new IllegalArgumentException("no parcelable type " + this.kind);
        }
    }
}
