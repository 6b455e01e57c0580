package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable.Creator shared by several classes, chosen by kind in both createFromParcel and
 * newArray; each case reads back what that class's writeToParcel writes, in the same order.
 * Kinds whose classes are not built here throw.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 5:
                return new TaggedValue(parcel.readString(), (Icon2) parcel.readParcelable(TaggedValue.class.getClassLoader()));
            case 19:
                return new BooleanParcelable3(parcel.readInt() != 0);
            default:
                throw new IllegalArgumentException("ParcelableCreator kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 5:
                return new TaggedValue[size];
            case 19:
                return new BooleanParcelable3[size];
            default:
                throw new IllegalArgumentException("ParcelableCreator kind " + kind);
        }
    }
}
