/*
 * Wraps one boolean as a Parcelable value whose equality and hash depend only on that flag, and
 * writes it to a Parcel as a single int.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanParcelable extends mga {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new p6a(9);
    public final boolean flag;

    public BooleanParcelable(boolean z) {
        this.flag = z;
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
        if (!(obj instanceof BooleanParcelable)) {
            return false;
        }
        return this.flag == ((BooleanParcelable) obj).flag;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so equal flags
        // always give equal hashes.
        return this.flag ? 1231 : 1237;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {

        // True is written as 1 and false as 0, so the matching reader must read exactly one int
        // here.
        parcel.writeInt(this.flag ? 1 : 0);
    }
}
