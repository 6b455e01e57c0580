/*
 * Parcelable wrapper around a single string: writeToParcel writes only that value, equality and
 * hashing go by it, and CREATOR comes from ParcelFactory.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable2 extends ParcelablePayload2 {

    public static final Parcelable.Creator<StringParcelable2> CREATOR = new ParcelFactory(24);
    public final String value;

    public StringParcelable2(String value) {
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringParcelable2)) {
            return false;
        }
        StringParcelable2 stringParcelable2 = (StringParcelable2) obj;
        // Intrinsics.areEqual is null-aware, so two null values compare equal.
        if (!Intrinsics.areEqual(this.value, stringParcelable2.value)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // hashCode calls value.hashCode() directly, so it requires a non-null value.
        return this.value.hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.value);
    }
}
