/*
 * Parcelable value holding a header, a payload body, media metadata and a flag, and compared field
 * by field. CREATOR is a ParcelCreator2 of kind 14.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SerializedPayload implements Parcelable {
    public final BarChartModel header;
    public final ParcelBody payload;
    public final MediaFormat2 metadata;
    public final boolean isFlagged;

    public static final Parcelable.Creator<SerializedPayload> CREATOR = new ParcelCreator2(14);

    public SerializedPayload(BarChartModel header, ParcelBody payload, MediaFormat2 metadata, boolean isFlagged) {
        this.header = header;
        this.payload = payload;
        this.metadata = metadata;
        this.isFlagged = isFlagged;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SerializedPayload)) {
            return false;
        }
        SerializedPayload other = (SerializedPayload) o;
        if (!Intrinsics.areEqual(this.header, other.header) || !Intrinsics.areEqual(this.payload, other.payload) || !Intrinsics.areEqual(this.metadata, other.metadata) || this.isFlagged != other.isFlagged) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in order with multiplier 31, header first and the flag last. The flag
        // contributes Boolean.hashCode, which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isFlagged) + ((this.metadata.hashCode() + ((this.payload.hashCode() + (this.header.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Write order is header, payload, metadata, flag, and any reader must consume them in that
        // order. The payload is written by its own writeToParcel with no class name, unlike the
        // two writeParcelable fields. The flag is written as an int, 1 or 0.
        parcel.writeParcelable(this.header, n);
        this.payload.writeToParcel(parcel, n);
        parcel.writeParcelable(this.metadata, n);
        parcel.writeInt(this.isFlagged ? 1 : 0);
    }

}
