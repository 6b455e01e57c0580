package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator that LoadingState9 names (kind 10): reads the marker int its writeToParcel writes and gives the singleton. */
public final class TypedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind == 10) {
            parcel.readInt();
            return LoadingState9.INSTANCE;
        }
        throw new IllegalArgumentException("TypedParcelCreator kind " + this.kind);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 10) {
            return new LoadingState9[size];
        }
        throw new IllegalArgumentException("TypedParcelCreator kind " + this.kind);
    }
}
