/*
 * Parcelable value holding two booleans, compared and hashed by both fields.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanPairParcelable extends ParcelableModel {
    /**
     * The creator is built with the argument 8 and must read two ints back in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<BooleanPairParcelable> CREATOR = new ParcelableModelCreator(8);
    public final boolean enabled;
    public final boolean selected;

    public BooleanPairParcelable(boolean enabled, boolean selected) {
        this.enabled = enabled;
        this.selected = selected;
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
        if (!(obj instanceof BooleanPairParcelable)) {
            return false;
        }
        BooleanPairParcelable other = (BooleanPairParcelable) obj;
        if (this.enabled != other.enabled) {
            return false;
        }
        return this.selected == other.selected;
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean.hashCode values, 1231 for true and 1237 for false; enabled=true and
        // selected=false gives 1231*31+1237 = 39398.
        return (this.enabled ? 1231 : 1237) * 31 + (this.selected ? 1231 : 1237);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each boolean is written as a full int, 1 or 0, with enabled first.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.selected ? 1 : 0);
    }
}
