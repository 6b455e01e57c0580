/*
 * Parcelable wrapper for one long value, compared and hashed by that value alone and written to a
 * parcel as a single long.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LongParcelable implements Parcelable {
    public final long millis;

    public LongParcelable(long millis) {
        this.millis = millis;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongParcelable)) {
            return false;
        }
        LongParcelable longParcelable = (LongParcelable) obj;
        return this.millis == longParcelable.millis;
    }

    @Override
    public final int hashCode() {
        // The hash of a one-element array is 31 plus the Long's hash. For millis 5 that is 31 + 5
        // = 36.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.millis)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.millis);
    }
    public static final Parcelable.Creator<LongParcelable> CREATOR = new IndexedCreator(20);
}
