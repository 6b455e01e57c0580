/*
 * Parcelable value pair of two strings, compared field by field and written to a parcel first,
 * then second.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair implements Parcelable, PairEvent {
    public static final android.os.Parcelable.Creator<StringPair> CREATOR = new ParcelCreator5(20);
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Both fields are compared null-safely, so pairs whose fields are both null are equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StringPair)) {
            return false;
        } else {
            StringPair that = (StringPair) o;
            if (!Intrinsics.areEqual(this.first, that.first)) {
                return false;
            } else if (!Intrinsics.areEqual(this.second, that.second)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Both strings are dereferenced, so hashing needs first and second to be non-null.
        return this.first.hashCode() * 31 + this.second.hashCode();
    }

    /**
     * The write order must match the order in which CREATOR reads the fields back, since a Parcel
     * is read sequentially.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.first);
        dest.writeString(this.second);
    }
}
