/*
 * A Parcelable wrapper for one string with value equality. writeToParcel writes only that string,
 * and CREATOR, a MultiParcelCreator2 of kind 7, rebuilds instances, so it must read back that same
 * single-string layout. hashCode calls value.hashCode() directly, so a null value fails when
 * hashed.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable implements Parcelable {
    public static final Creator<StringParcelable> CREATOR = new MultiParcelCreator2(7);

    public final String value;

    public StringParcelable(String str) {
        this.value = str;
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
        if (!(obj instanceof StringParcelable)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((StringParcelable) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.value);
    }
}
