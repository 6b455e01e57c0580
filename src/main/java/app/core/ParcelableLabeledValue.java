/*
 * Parcelable pair of an ItemMetadata and a LabelType, compared and hashed by both; CREATOR is a
 * MultiParcelCreator(5).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLabeledValue extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableLabeledValue> CREATOR = new MultiParcelCreator(5);

    public final ItemMetadata data;
    public final LabelType style;

    public ParcelableLabeledValue(ItemMetadata adaptedLabelValue, LabelType labelType) {
        this.data = adaptedLabelValue;
        this.style = labelType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableLabeledValue)) {
            return false;
        }
        ParcelableLabeledValue adaptedLabeledValue = (ParcelableLabeledValue) obj;
        // style is compared by reference, while data uses equals.
        if (!Intrinsics.areEqual(this.data, adaptedLabeledValue.data) || this.style != adaptedLabeledValue.style) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences both fields, so neither may be null when hashed.
        return this.style.hashCode() + (this.data.hashCode() * 31);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // data is written first and style second, and the creator must read them in that order.
        this.data.writeToParcel(parcel, i);
        parcel.writeParcelable(this.style, i);
    }
}
