package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator that ParcelableRecord names (kind 1): reads its fields back in the order its writeToParcel writes them. */
public final class tf8 implements Parcelable.Creator {
    public final int kind;

    public tf8(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind == 1) {
            return new ParcelableRecord(parcel.readInt(), parcel.readLong(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString());
        }
        // The other kinds' classes are in no compiled file.
        throw new IllegalArgumentException("tf8 kind " + this.kind);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 1) {
            return new ParcelableRecord[size];
        }
        throw new IllegalArgumentException("tf8 kind " + this.kind);
    }
}
