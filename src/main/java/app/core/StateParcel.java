/*
 * Parcelable wrapper whose equality and hash follow the single EpisodeSelectionType it holds.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps a EpisodeSelectionType for parcelling. The CREATOR must read back what writeToParcel writes.
 */
public final class StateParcel implements Parcelable {
    public static final Parcelable.Creator<StateParcel> CREATOR = new ModelCreator(23);
    public final EpisodeSelectionType state;

    public StateParcel(EpisodeSelectionType navigationTab) {
        this.state = navigationTab;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateParcel)) {
            return false;
        }
        // Compares by identity, so two wrappers are equal only when they hold the very same state
        // instance.
        return this.state == ((StateParcel) obj).state;
    }

    @Override
    public final int hashCode() {
        // A null state throws NullPointerException here.
        return this.state.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes state as a nested Parcelable with the caller's flags.
        parcel.writeParcelable(this.state, flags);
    }
}
