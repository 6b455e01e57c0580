package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator selected by type id; 24 (ClipsSection) writes a single int and comes back as its instance. */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind != 24) {
            throw new IllegalArgumentException("no parcelable type " + this.kind);
        }
        parcel.readInt();
        return ClipsSection.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind != 24) {
            throw new IllegalArgumentException("no parcelable type " + this.kind);
        }
        return new ClipsSection[size];
    }
}
