/*
 * Parcelable pair of a name string and an Icon2 value, equal when both fields match. writeToParcel
 * writes the name, then the value as a Parcelable with the same flags; CREATOR is a
 * ParcelableCreator built with 5.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaggedValue implements Parcelable {

    public static final Creator<TaggedValue> CREATOR = new ParcelableCreator(5);
    public final String name;

    public final Icon2 value;

    public TaggedValue(String name, Icon2 value) {
        this.name = name;
        this.value = value;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaggedValue)) {
            return false;
        }
        TaggedValue taggedValue = (TaggedValue) o;
        if (!Intrinsics.areEqual(this.name, taggedValue.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, taggedValue.value);
    }

    public final int hashCode() {
        // The name's hash times 31 plus the value's hash. Both fields must be non-null here, while
        // equals compares them null-safely through Intrinsics.areEqual.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeParcelable(this.value, i);
    }
}
