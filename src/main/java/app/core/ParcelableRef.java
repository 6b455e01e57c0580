/*
 * Parcelable wrapper for one StringPair and equal by that pair. writeToParcel writes the pair as a
 * nested parcelable, and CREATOR reads it back.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRef implements ExtraParcelable {
    /**
     * The creator must read back exactly the single nested parcelable that writeToParcel writes.
     */
    public static final Parcelable.Creator<ParcelableRef> CREATOR = new ParcelCreator2(5);
    public final StringPair ref;

    public ParcelableRef(StringPair ref) {
        this.ref = ref;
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
        if (!(obj instanceof ParcelableRef)) {
            return false;
        }
        if (Intrinsics.areEqual(this.ref, ((ParcelableRef) obj).ref)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing dereferences ref, so ref must be non-null here, although equals accepts null.
        return this.ref.hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The caller's flags are forwarded so the nested write follows them.
        parcel.writeParcelable(this.ref, i);
    }
}
