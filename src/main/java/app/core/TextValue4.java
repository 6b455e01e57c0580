/*
 * Parcelable wrapper for a single string, with equality and hashing based on that string so
 * wrappers of equal strings compare equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextValue4 implements Parcelable {
    public static final Parcelable.Creator<TextValue4> CREATOR = new ParcelCreator(16);
    public final String value;

    public TextValue4(String str) {
        this.value = str;
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextValue4)) {
            return false;
        }
        TextValue4 textValue4 = (TextValue4) obj;
        if (Intrinsics.areEqual(this.value, textValue4.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel holds only the string, so a matching reader consumes exactly one string.
        parcel.writeString(this.value);
    }
}
