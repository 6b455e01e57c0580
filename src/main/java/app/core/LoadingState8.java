/*
 * A singleton loading state. All instances compare equal, share one fixed hash, print as Loading
 * and serialize as the single int 1.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoadingState8 extends LoadingStateBase {
    public static final LoadingState8 INSTANCE;

    public static final Parcelable.Creator<LoadingState8> CREATOR;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object otherOption) {
        if (this == otherOption) {
            return true;
        }
        // Equality is by type only, so any LoadingState8 equals INSTANCE, consistent with the
        // constant hash.
        if (!(otherOption instanceof LoadingState8)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -358698628;
    }

    @Override
    public final String toString() {
        return "Loading";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes no fields, only the int 1, because the state carries no data.
        dest.writeInt(1);
    }

    static {
        INSTANCE = new LoadingState8();
        CREATOR = new MultiParcelCreator(6);
    }
}
