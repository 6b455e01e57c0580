/*
 * Wraps a single string: two instances are equal exactly when their strings are equal, and
 * parceling stores nothing but that string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextValue2 extends ServiceUri {
    public static final Parcelable.Creator<TextValue2> CREATOR = new ParcelCreators(18);
    public final String value;

    public TextValue2(String str) {
        this.value = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TextValue2
            && Intrinsics.areEqual(this.value, ((TextValue2) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel receives one string and no other field, so reading it back means reading
        // exactly one string.
        parcel.writeString(this.value);
    }
}
