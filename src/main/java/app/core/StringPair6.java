/*
 * Parcelable pair of strings, written key then value, with equality requiring both strings to
 * match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair6 implements Parcelable {
    public static final Parcelable.Creator<StringPair6> CREATOR = new PairCreator(14);
    public final String key;
    public final String value;

    public StringPair6(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Key is written before value, and any reader must take them in the same order.
        parcel.writeString(this.key);
        parcel.writeString(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringPair6)) {
            return false;
        }
        StringPair6 otherPair = (StringPair6) other;
        return Intrinsics.areEqual(this.key, otherPair.key) &&
                Intrinsics.areEqual(this.value, otherPair.value);
    }

    @Override
    public final int hashCode() {
        // Computes key hash times 31 plus value hash; key "a" (97) and value "b" (98) give 97·31 +
        // 98 = 3105. A null key or value throws here, although equals accepts nulls.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }
}
