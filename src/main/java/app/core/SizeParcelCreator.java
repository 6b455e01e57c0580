/*
 * Rebuilds a ScaledSize from a parcel, reading scale, count, unit and flag in the order they were
 * written. An instance accepts only kind 2; both methods throw IllegalArgumentException before
 * doing anything for any other kind.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of ScaledSize (kind 2): scale, count, the unit by name, then the enabled flag, as
 * writeToParcel wrote them.
 */
public final class SizeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SizeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind != 2) {
            throw new IllegalArgumentException("SizeParcelCreator kind " + this.kind);
        }
        double scale = parcel.readDouble();
        int count = parcel.readInt();
        SubscriberStat unit = SubscriberStat.CREATOR.createFromParcel(parcel);
        // The flag travels as an int, so any nonzero value reads back as true and only 0 gives
        // false.
        return new ScaledSize(scale, count, unit, parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind != 2) {
            throw new IllegalArgumentException("SizeParcelCreator kind " + this.kind);
        }
        return new ScaledSize[size];
    }
}
