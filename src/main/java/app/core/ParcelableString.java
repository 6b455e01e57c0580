/*
 * Parcelable reason that carries one string and is compared and hashed by that string alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableString extends SnackbarReason {
    public static final Parcelable.Creator<ParcelableString> CREATOR = new SwitchingCreator(20);
    public final String value;

    public ParcelableString(String value) {
        super(value);
        this.value = value;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ParcelableString)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((ParcelableString) obj).value)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // value must be non-null here, because a null value throws NullPointerException, even
        // though equals accepts null.
        return this.value.hashCode();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // Writes value alone to the parcel.
        parcel.writeString(this.value);
    }
}
