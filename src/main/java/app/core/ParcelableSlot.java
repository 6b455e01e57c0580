/*
 * Parcelable pair of a CommentDetails and an integer index, equal when both parts are equal. Its
 * CREATOR is a MultiParcelCreator2 built with the argument 16.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSlot implements Parcelable {
    public static final Parcelable.Creator<ParcelableSlot> CREATOR = new MultiParcelCreator2(16);
    public final CommentDetails size;
    public final int index;

    public ParcelableSlot(CommentDetails commentDetails, int i) {
        this.size = commentDetails;
        this.index = i;
    }

    @Override 
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableSlot)) {
            return false;
        }
        ParcelableSlot parcelableSlot = (ParcelableSlot) obj;
        CommentDetails totalPages = this.size;
        CommentDetails commentDetails = parcelableSlot.size;
        // Equality accepts null details, but hashCode and writeToParcel need them non-null.
        return Intrinsics.areEqual(totalPages, commentDetails) && this.index == parcelableSlot.index;
    }

    public int hashCode() {
        return this.size.hashCode() * 31 + Integer.hashCode(this.index);
    }

    @Override 
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the details before the index; the creator must read them back in this same order.
        this.size.writeToParcel(parcel, i);
        parcel.writeInt(this.index);
    }
}
