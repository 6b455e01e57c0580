/*
 * Reads a Bundle that may be absent from a Parcel, using a leading int marker where zero stands
 * for no value.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleParcels {
    public static final int NO_VALUE = 0;

    static {
        BundleParcels.class.getClassLoader();
    }

    public static Parcelable readNullableBundle(Parcel parcel) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // The flag int is always consumed; the Bundle data after it is read only when the flag is
        // nonzero.
        if (parcel.readInt() != NO_VALUE) {
            return creator.createFromParcel(parcel);
        } else {
            return null;
        }
    }

}
