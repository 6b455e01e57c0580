/*
 * Carries one boolean across Android Parcels as a value object. Equality and hash depend only on
 * enabled, and writeToParcel stores it as the int 1 or 0. The CREATOR built by
 * CreatorFactory24(17) is the object Android's Parcelable contract uses to read instances back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagParcel implements Parcelable {
    public static final Parcelable.Creator<FlagParcel> CREATOR = new CreatorFactory24(17);
    public final boolean enabled;

    public FlagParcel(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagParcel)) {
            return false;
        }
        return this.enabled == ((FlagParcel) obj).enabled;
    }

    @Override
    public final int hashCode() {
        // These are the same values Boolean.hashCode gives for true and false, so equal flags
        // always hash alike.
        return this.enabled ? 1231 : 1237;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.enabled ? 1 : 0);
    }
}
