package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator that KeyValuePair3 names (kind 15): reads its two strings back in the order its writeToParcel writes them. */
public final class KeyValuePair3Creator implements Parcelable.Creator {
    public final int kind;

    public KeyValuePair3Creator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind == 15) {
            return new KeyValuePair3(parcel.readString(), parcel.readString());
        }
        throw new IllegalArgumentException("KeyValuePair3Creator kind " + this.kind);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 15) {
            return new KeyValuePair3[size];
        }
        throw new IllegalArgumentException("KeyValuePair3Creator kind " + this.kind);
    }
}
