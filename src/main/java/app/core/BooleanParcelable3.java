/*
 * Wraps one boolean flag as an Android Parcelable value that compares by that flag and writes it
 * to a parcel as an int.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanParcelable3 extends BaseParcelable {
    public static final Parcelable.Creator<BooleanParcelable3> CREATOR = new ParcelableCreator(19);
    public final boolean enabled;

    public BooleanParcelable3(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BooleanParcelable3)) return false;
        BooleanParcelable3 otherSetting = (BooleanParcelable3) other;
        return this.enabled == otherSetting.enabled;
    }

    @Override
    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode, so equal flags always hash alike.
        return this.enabled ? 1231 : 1237;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // True is written as 1 and false as 0; the creator has to read this same int back.
        dest.writeInt(this.enabled ? 1 : 0);
    }
}
