/*
 * Turns a parcel back into a SubscriberStat constant by reading its name and looking it up. Both
 * methods throw IllegalArgumentException unless the instance was built with kind 4.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of SubscriberStat (kind 4), which writes itself by name.
 */
public final class StatCreator implements Parcelable.Creator {
    public final int kind;

    public StatCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind != 4) {
            throw new IllegalArgumentException("StatCreator kind " + this.kind);
        }
        // A name with no matching constant makes valueOf throw IllegalArgumentException.
        return SubscriberStat.valueOf(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind != 4) {
            throw new IllegalArgumentException("StatCreator kind " + this.kind);
        }
        return new SubscriberStat[size];
    }
}
