/*
 * A stateless marker for the loading state, with one shared instance. Every LoadingState11 equals
 * every other, shares one fixed hash code and prints as Loading. Its parcel form is a single int
 * 1.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoadingState11 extends BaseParcelable2 {
    public static final LoadingState11 instance;
    public static final Parcelable.Creator<LoadingState11> CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingState11)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1548612389;
    }

    @Override
    public String toString() {
        return "Loading";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }

    static {
        instance = new LoadingState11();
        // CREATOR is the shared ParcelCreator5 type, built with 12.
        CREATOR = new ParcelCreator5(12);
    }
}
