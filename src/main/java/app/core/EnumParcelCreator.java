package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator for enums parcelled by name, chosen by kind in both createFromParcel and
 * newArray. Kinds whose enums are not built here throw.
 */
public final class EnumParcelCreator implements Parcelable.Creator {
    public final int kind;

    public EnumParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 6:
                return StatType.valueOf(parcel.readString());
            default:
                throw new IllegalArgumentException("EnumParcelCreator kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 6:
                return new StatType[size];
            default:
                throw new IllegalArgumentException("EnumParcelCreator kind " + kind);
        }
    }
}
