package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator that ParcelableRecord names (kind 1): reads its fields back in the order its writeToParcel writes them. */
public final class ParcelableRecordCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableRecordCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind == 1) {
            return new ParcelableRecord(parcel.readInt(), parcel.readLong(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString());
        }
        // The other kinds' classes are in no compiled file.
        throw new IllegalArgumentException("ParcelableRecordCreator kind " + this.kind);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 1) {
            return new ParcelableRecord[size];
        }
        throw new IllegalArgumentException("ParcelableRecordCreator kind " + this.kind);
    }
}
