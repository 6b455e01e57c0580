/*
 * Singleton loading state for a screen, parcelable through a shared creator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoadingState10 extends ScreenState {
    public static final LoadingState10 INSTANCE = new LoadingState10();

    public static final Parcelable.Creator<LoadingState10> CREATOR = new ParcelCreator5(2);

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every LoadingState10 instance equals every other, which matches the constant hashCode.
        if (!(obj instanceof LoadingState10)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 42362889;
    }

    @Override
    public String toString() {
        return "Loading";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes a single int and no fields, since the state carries none.
        parcel.writeInt(1);
    }
}
