package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator that ParcelableValue5 names (kind 25): reads its fields back in the order its writeToParcel writes them. */
public final class ValueParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ValueParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind == 25) {
            return new ParcelableValue5((Icon2) parcel.readParcelable(ParcelableValue5.class.getClassLoader()));
        }
        // The other kinds' classes are in no compiled file.
        throw new IllegalArgumentException("ValueParcelCreator kind " + this.kind);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 25) {
            return new ParcelableValue5[size];
        }
        throw new IllegalArgumentException("ValueParcelCreator kind " + this.kind);
    }
}
