package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** The load states that the pages set and compare (IDLE, REFRESHING); parcelled by name (ParcelCreators kind 2). */
public enum LoadState3 implements Parcelable {
    IDLE,
    REFRESHING;

    public static final Parcelable.Creator<LoadState3> CREATOR = new ParcelCreators(2);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
