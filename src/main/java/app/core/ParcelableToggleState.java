/*
 * Parcelable toggle pairing ParcelData with a selected flag. The flag goes to the
 * BooleanParcelable2 base and is also returned by isEnabled. Equality covers both fields, and
 * parcel writes put the data before the flag.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableToggleState extends BooleanParcelable2 {
    /**
     * It must read the data's fields first and the flag second, as writeToParcel writes them.
     */
    public static final Parcelable.Creator<ParcelableToggleState> CREATOR = new ParcelCreator7(12);
    public final ParcelData data;
    public final boolean selected;

    public ParcelableToggleState(ParcelData data, boolean z) {
        super(z);
        this.data = data;
        this.selected = z;
    }

    @Override
    public final boolean isEnabled() {
        return this.selected;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableToggleState)) {
            return false;
        }
        ParcelableToggleState parcelableToggleState = (ParcelableToggleState) obj;
        return Intrinsics.areEqual(this.data, parcelableToggleState.data)
                && this.selected == parcelableToggleState.selected;
    }

    @Override
    public final int hashCode() {
        // Hashes data.key rather than data itself, combined with the Boolean.hashCode constants
        // 1231 and 1237.
        return (this.data.key.hashCode() * 31) + (this.selected ? 1231 : 1237);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        this.data.writeToParcel(parcel, flags);
        // The flag is stored as 1 or 0 after the data's own fields.
        parcel.writeInt(this.selected ? 1 : 0);
    }
}
