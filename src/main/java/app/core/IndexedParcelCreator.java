package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator that ParcelableValue2 (kind 25) and ParcelableToken (kind 4) name: reads its fields back in the order its writeToParcel writes them. */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind == 25) {
            return new ParcelableValue2(parcel.readString(), parcel.readInt() != 0);
        }
        if (this.kind == 4) {
            return new ParcelableToken(parcel.readString());
        }
        // The other kinds' classes are in no compiled file.
        throw new IllegalArgumentException("IndexedParcelCreator kind " + this.kind);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 25) {
            return new ParcelableValue2[size];
        }
        if (this.kind == 4) {
            return new ParcelableToken[size];
        }
        throw new IllegalArgumentException("IndexedParcelCreator kind " + this.kind);
    }
}
