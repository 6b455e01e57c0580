/*
 * A Parcelable value pairing a title string with an Icon2 payload. Equality and hashing use both
 * fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedItem implements Parcelable {
    public static final Parcelable.Creator<NamedItem> CREATOR = new ParcelCreators(16);
    public final Icon2 payload;
    public final String title;

    public NamedItem(String title, Icon2 payload) {
        this.title = title;
        this.payload = payload;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedItem)) {
            return false;
        }
        NamedItem namedItem = (NamedItem) other;
        return Intrinsics.areEqual(this.title, namedItem.title) && Intrinsics.areEqual(this.payload, namedItem.payload);
    }

    @Override
    public final int hashCode() {
        // Computes title.hashCode() * 31 + payload.hashCode(). Both fields must be non-null here,
        // or a NullPointerException is thrown, even though equals accepts null fields.
        return this.payload.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The title is written before the payload, so the reader in CREATOR must read them back in
        // this order.
        parcel.writeString(this.title);
        parcel.writeParcelable(this.payload, flags);
    }
}
