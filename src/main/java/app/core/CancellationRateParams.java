/*
 * Parcelable option holding a label, a count and a total, optional lower and upper bounds, and an
 * enabled flag. The constructor passes these to AbstractOptionBase under the fixed key
 * "subscriber_cancellation_rate" and also keeps its own copies, which equals, hashCode and
 * writeToParcel read.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class CancellationRateParams extends AbstractOptionBase {

    public final String label;
    public final int count;
    public final int total;
    public final Integer lowerBound;
    public final Integer upperBound;
    public final boolean enabled;

    public static final Parcelable.Creator<CancellationRateParams> CREATOR = new ParcelFactory(8);

    public CancellationRateParams(String label, int count, int total, Integer lowerBound, Integer upperBound, boolean enabled) {
        // total is boxed to an Integer for the base call. The false flag and the key string are
        // the same for every instance, and upperBound is passed last.
        super(label, count, Integer.valueOf(total), lowerBound, false, "subscriber_cancellation_rate", enabled, upperBound);
        this.label = label;
        this.count = count;
        this.total = total;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.enabled = enabled;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CancellationRateParams) {
                CancellationRateParams cancellationRateParams = (CancellationRateParams) object;
                // All six fields must match. The label and both bounds go through
                // Intrinsics.areEqual, which treats two nulls as equal.
                if (Intrinsics.areEqual(this.label, cancellationRateParams.label) && this.count == cancellationRateParams.count && this.total == cancellationRateParams.total && Intrinsics.areEqual(this.lowerBound, cancellationRateParams.lowerBound) && Intrinsics.areEqual(this.upperBound, cancellationRateParams.upperBound) && this.enabled == cancellationRateParams.enabled) {
                    return true;

                }

                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // label must be non-null here or this throws NullPointerException, while a null bound adds
        // 0. The values 1231 and 1237 match Boolean.hashCode.
        int iHashCode = ((((this.count + (this.label.hashCode() * 31)) * 31) + this.total) * 31) + (this.lowerBound == null ? 0 : this.lowerBound.hashCode());
        int iHashCode2 = (iHashCode * 31) + (this.upperBound == null ? 0 : this.upperBound.hashCode());
        return ((iHashCode2 * 31) + (this.enabled ? 1231 : 1237));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.label);
        parcel.writeInt(this.count);
        parcel.writeInt(this.total);
        Integer num = this.lowerBound;
        // Each nullable bound is written either as a 0 flag alone or as a 1 flag followed by its
        // value. For example, lowerBound=null and upperBound=5 write 0, 1, 5. A reader must
        // consume the fields in exactly this order.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num);
        }
        Integer num2 = this.upperBound;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2);
        }
        parcel.writeInt(this.enabled ? 1 : 0);
    }

}
