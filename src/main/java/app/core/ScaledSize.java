/*
 * Parcelable value of a scale, a count, a subscriber-stat unit and an enabled flag, with equality
 * and hashing over all four.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScaledSize implements Parcelable {
    public static final Parcelable.Creator<ScaledSize> CREATOR = new SizeParcelCreator(2);
    public final int count;
    public final boolean enabled;
    public final double scale;
    public final SubscriberStat unit;

    public ScaledSize(double d, int i, SubscriberStat subscriberStat, boolean z) {
        this.scale = d;
        this.count = i;
        this.unit = subscriberStat;
        this.enabled = z;
    }

    public boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaledSize)) {
            return false;
        }
        ScaledSize scaledSize = (ScaledSize) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.scale, scaledSize.scale) != 0 || this.count != scaledSize.count || this.unit != scaledSize.unit || this.enabled != scaledSize.enabled) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    public int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.scale);
        // The double's bits are folded to an int as Double.hashCode does. Count, unit and flag are
        // then mixed in with factor 31, and the flag adds 1231 for true and 1237 for false.
        return ((this.unit.hashCode() + (((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + this.count) * 31)) * 31) + (this.enabled ? 1231 : 1237);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order is scale, count, unit, then the flag as 1 or 0. The unit writes itself, so it must
     * be non-null.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(this.scale);
        parcel.writeInt(this.count);
        this.unit.writeToParcel(parcel, i);
        parcel.writeInt(this.enabled ? 1 : 0);
    }
}
