package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator that FlagTriple names (kind 18): reads its three flags back in the order its writeToParcel writes them. */
public final class ModelParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ModelParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind == 18) {
            return new FlagTriple(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }
        throw new IllegalArgumentException("ModelParcelCreator kind " + this.kind);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 18) {
            return new FlagTriple[size];
        }
        throw new IllegalArgumentException("ModelParcelCreator kind " + this.kind);
    }
}
