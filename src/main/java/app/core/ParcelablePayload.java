/*
 * Parcelable wrapper around a single PayloadData. Two wrappers are equal when their payloads are
 * equal. writeToParcel writes only the payload, nested through writeParcelable. CREATOR comes from
 * the shared ParcelCreators class, built with argument 12.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePayload implements PayloadParcelable {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new ParcelCreators(12);
    public final PayloadData payload;

    public ParcelablePayload(PayloadData payload) {
        this.payload = payload;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel contents report no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelablePayload)) {
            return false;
        }
        ParcelablePayload parcelablePayload = (ParcelablePayload) obj;
        if (!Intrinsics.areEqual(this.payload, parcelablePayload.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the payload's own hash, so it agrees with equals, which compares only the
        // payload.
        return this.payload.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The flags are passed through unchanged to the nested payload's own writeToParcel.
        dest.writeParcelable(this.payload, flags);
    }
}
