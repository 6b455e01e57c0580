package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator that NamedFlag2 (kind 3), TotalSubscribersStat (kind 13), LongParcelable (kind 20) and ArrowUpIcon (kind 23, whose instances are all equal: one marker int) name: reads its fields back in the order its writeToParcel writes them. */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind == 3) {
            return new NamedFlag2(parcel.readString(), parcel.readInt() != 0);
        }
        if (this.kind == 13) {
            return new TotalSubscribersStat(parcel.readString(), parcel.readInt());
        }
        if (this.kind == 20) {
            return new LongParcelable(parcel.readLong());
        }
        if (this.kind == 23) {
            parcel.readInt();
            return ArrowUpIcon.instance;
        }
        // The other kinds' classes are in no compiled file.
        throw new IllegalArgumentException("IndexedCreator kind " + this.kind);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 3) {
            return new NamedFlag2[size];
        }
        if (this.kind == 13) {
            return new TotalSubscribersStat[size];
        }
        if (this.kind == 20) {
            return new LongParcelable[size];
        }
        if (this.kind == 23) {
            return new ArrowUpIcon[size];
        }
        throw new IllegalArgumentException("IndexedCreator kind " + this.kind);
    }
}
