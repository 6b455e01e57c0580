/*
 * Parcelable wrapper for one Icon2 value. It compares by that value and is written as a single
 * nested parcelable for its CREATOR to read back.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValue5 implements Parcelable {
    /**
     * The creator must read back exactly the single nested parcelable that writeToParcel writes.
     */
    public static final Parcelable.Creator<ParcelableValue5> CREATOR = new ValueParcelCreator(25);
    public final Icon2 value;

    public ParcelableValue5(Icon2 value) {
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 reports that the contents include no file descriptors.
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableValue5)) {
            return false;
        }
        if (Intrinsics.areEqual(this.value, ((ParcelableValue5) obj).value)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing dereferences value, so value must be non-null here, although equals accepts
        // null.
        return this.value.hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The caller's flags are forwarded so the nested write follows them.
        parcel.writeParcelable(this.value, i);
    }
}
