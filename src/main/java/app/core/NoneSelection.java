/*
 * Singleton ClipRef that stands for having no selection; it prints as None and writes one int to a
 * parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class NoneSelection implements ClipRef {
    public static final NoneSelection INSTANCE = new NoneSelection();
    public static final Parcelable.Creator<NoneSelection> CREATOR = new MultiParcelCreator(23);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any NoneSelection equals any other, so a second instance made outside INSTANCE still
        // matches it, and the fixed hashCode agrees with that.
        if (!(other instanceof NoneSelection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 353347826;
    }

    @Override
    public final String toString() {
        return "None";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The payload is only the int 1, since the type carries no fields.
        out.writeInt(1);
    }
}
