/*
 * Parcelable value for the Publish episode type. Any two instances are equal and share one fixed
 * hash. writeToParcel stores only an int, and CREATOR is a ParcelCreator built with selector 24.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PublishAction implements EpisodeType {
    public static final Parcelable.Creator<PublishAction> CREATOR = new ParcelCreator(24);
    /**
     * Shared instance; equality does not depend on identity, so other instances compare equal to
     * it.
     */
    public static final PublishAction INSTANCE = new PublishAction();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PublishAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -347346729;
    }

    @Override
    public final String toString() {
        return "Publish";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The class has no fields, so this single int is all that goes into the parcel.
        dest.writeInt(1);
    }
}
