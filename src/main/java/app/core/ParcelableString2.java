/*
 * Parcelable wrapper of one string. writeToParcel writes only that string, and CREATOR, an
 * ArgCreator in mode 2, rebuilds the object. Equality and hash follow the string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableString2 implements ParcelableArg {
    public final String value;

    public ParcelableString2(String value) { this.value = value; }

    public static final Parcelable.Creator<ParcelableString2> CREATOR = new ArgCreator(2);

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override public final int describeContents() { return 0; }
    @Override public final void writeToParcel(Parcel dest, int flags) { dest.writeString(this.value); }
    @Override public final boolean equals(Object o) { return this == o || (o instanceof ParcelableString2 && Intrinsics.areEqual(this.value, ((ParcelableString2) o).value)); }
    @Override public final int hashCode() { return this.value.hashCode(); }
}
