/*
 * Parcelable pair of two strings. Equality uses both fields, and the parcel form is first followed
 * by second.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamePairParcelable implements Parcelable {
    /**
     * Creator that must read first then second, matching the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<NamePairParcelable> CREATOR = new ParcelCreator2(27);
    public final String first;
    public final String second;

    public NamePairParcelable(String first, String second) {
        this.first = first;
        this.second = second;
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
        if (!(obj instanceof NamePairParcelable)) {
            return false;
        }
        NamePairParcelable namePairParcelable = (NamePairParcelable) obj;
        return Intrinsics.areEqual(this.first, namePairParcelable.first)
                && Intrinsics.areEqual(this.second, namePairParcelable.second);
    }

    /**
     * Both fields are dereferenced directly, so a null in either throws here even though equals
     * allows it.
     */
    @Override
    public final int hashCode() {
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    /**
     * Writes first then second; the creator depends on this order.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.first);
        dest.writeString(this.second);
    }
}
