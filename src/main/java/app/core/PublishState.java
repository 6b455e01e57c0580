/*
 * Parcels each publish state as its constant name, which CREATOR turns back into the same
 * constant, so both sides must share the constant names.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Publish state of an episode's comments group (ItemStateMap's keys); parcelled by name.
 */
public enum PublishState implements Parcelable {
    PUBLISHED,
    NEED_REVIEW,
    BLOCKED;

    public static final Parcelable.Creator<PublishState> CREATOR = new Parcelable.Creator<PublishState>() {
        @Override
        public PublishState createFromParcel(Parcel parcel) {
            // valueOf throws for a name with no matching constant, and for null.
            return PublishState.valueOf(parcel.readString());
        }

        @Override
        public PublishState[] newArray(int size) {
            return new PublishState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
