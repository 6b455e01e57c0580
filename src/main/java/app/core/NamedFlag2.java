/*
 * Parcelable pair of a name and a boolean, compared and hashed on both fields, with its creator
 * built in the static block.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedFlag2 implements Parcelable
{
    public static final Parcelable.Creator<NamedFlag2> CREATOR;
    public final String name;
    public final boolean flag;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamedFlag2)) {
            return false;
        }
        final NamedFlag2 namedFlag2 = (NamedFlag2)o;
        return Intrinsics.areEqual(this.name, namedFlag2.name) && this.flag == namedFlag2.flag;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 match Boolean.hashCode for true and false, so a name hash h with flag true
        // gives 31h + 1231.
        return this.name.hashCode() * 31 + (this.flag ? 1231 : 1237);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.name);
        // The flag is written as int 1 or 0 after the name, and reading must follow the same
        // order.
        parcel.writeInt((int)(flag ? 1 : 0));
    }

    static {
        CREATOR = new IndexedCreator(3);
    }
    
    public NamedFlag2(final String name, final boolean flag) {
        this.name = name;
        this.flag = flag;
    }
}
