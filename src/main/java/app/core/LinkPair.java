/*
 * Parcelable LabelSpec holding two strings; two instances are equal when both strings match, the
 * hash mixes both, and the parcel form writes the primary label first. Its CREATOR comes from
 * ParcelCreator2(22).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkPair extends LabelSpec {
    public static final Parcelable.Creator<LinkPair> CREATOR = new ParcelCreator2(22);
    public final String primaryLabel;
    public final String secondaryLabel;

    public LinkPair(String primaryLabel, String secondaryLabel) {
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkPair)) {
            return false;
        }
        LinkPair linkPair = (LinkPair) obj;
        // Intrinsics.areEqual handles null on either side, so equals accepts null labels.
        return Intrinsics.areEqual(this.primaryLabel, linkPair.primaryLabel) && Intrinsics.areEqual(this.secondaryLabel, linkPair.secondaryLabel);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Calls hashCode on both labels, so both have to be non-null here; e.g. "a" (97) and "b"
        // (98) give 97*31+98 = 3105.
        return this.secondaryLabel.hashCode() + (this.primaryLabel.hashCode() * 31);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Reading has to take the strings back in this same primary-then-secondary order.
        parcel.writeString(this.primaryLabel);
        parcel.writeString(this.secondaryLabel);
    }
}
