/*
 * Parcelable value wrapping one string; equality and hashing follow that string, and parceling
 * writes only that string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableString3 implements BlockedState {
    /**
     * Parcels are rebuilt through this shared creator, which must read back the single string that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<ParcelableString3> CREATOR = new CreatorFactory24Error(13);
    public final String value;

    public ParcelableString3(String value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ParcelableString3 string) {
            return Intrinsics.areEqual(this.value, string.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the string's own hash, so value must be non-null here; equals alone is null-aware.
        return this.value.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.value);
    }

}
