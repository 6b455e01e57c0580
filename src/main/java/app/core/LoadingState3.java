/*
 * Singleton load status whose toString is "Loading". Any two instances compare equal and share one
 * fixed hash. It writes only the int 1 to a Parcel, and CREATOR is a ParcelCreator2 built with 12.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoadingState3 implements LoadStatus {
    public static final LoadingState3 INSTANCE = new LoadingState3();
    public static final Parcelable.Creator<LoadingState3> CREATOR = new ParcelCreator2(12);

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof LoadingState3) ? false : true;
    }

    public final int hashCode() {
        return 1007405269;
    }

    public final String toString() {
        return "Loading";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
