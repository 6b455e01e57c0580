/*
 * Parcelling stores no data for this type: writeToParcel writes nothing, and CREATOR hands back
 * the shared INSTANCE, so every round trip through a Parcel yields that same object.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** The empty ParcelableBase2 (EpisodeDetails2's default artwork): one shared instance that carries no fields. */
public final class EmptyParcelableBase extends ParcelableBase2 {
    public static final EmptyParcelableBase INSTANCE = new EmptyParcelableBase();

    public static final Parcelable.Creator<EmptyParcelableBase> CREATOR = new Parcelable.Creator<EmptyParcelableBase>() {
        @Override
        public EmptyParcelableBase createFromParcel(Parcel parcel) {
            // Nothing was written, so nothing is read from the parcel, and the result is identical
            // to INSTANCE.
            return INSTANCE;
        }

        @Override
        public EmptyParcelableBase[] newArray(int size) {
            return new EmptyParcelableBase[size];
        }
    };

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private EmptyParcelableBase() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
