package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator selected by type id; 10 (AudienceTab) writes a single int and comes back as its shared instance. */
public final class ParcelCreatorHolder implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind != 10) {
            throw new IllegalArgumentException("no parcelable type " + this.kind);
        }
        parcel.readInt();
        return AudienceTab.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind != 10) {
            throw new IllegalArgumentException("no parcelable type " + this.kind);
        }
        return new AudienceTab[size];
    }
}
