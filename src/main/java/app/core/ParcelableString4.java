/*
 * A Parcelable holder of one string. The string is written to the parcel as its only content and
 * read back through CREATOR. Equality compares values with the null-safe Intrinsics.areEqual.
 * hashCode calls value.hashCode directly, so hashing requires a non-null value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableString4 implements Parcelable {
    public static final Parcelable.Creator<ParcelableString4> CREATOR = new ParcelCreators(6);
    public final String value;

    public ParcelableString4(String value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParcelableString4)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((ParcelableString4) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.value);
    }
}
